/*
 * Runs as a UseCase that upserts one config object into the app's entity table and reports the
 * outcome as an Either instead of throwing.
 */
package com.bradero.jyxyx.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.AppEntities
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.CommonConfig

/**
 * Stores a [CommonConfig] as JSON in [AppEntities], keyed by its class name,
 * updating the row if it already exists and inserting it otherwise.
 */
class ConfigInsertOrUpdateCase : UseCase<Unit, CommonConfig>() {

    override suspend fun run(state: CommonConfig): Either<Exception, Unit> {
        try {
            val entitiesDao = CoreDatabase.database.entitiesDao()
            // The key is the runtime class name, so an instance of a subclass is stored under its
            // own name; a non-null row only decides between update and insert.
            val appEntities = entitiesDao.query(state.javaClass.name)

            return if (appEntities != null) {
                // A null JSON result makes the !! throw, and the catch below turns that into Left.
                val entities = AppEntities(state.javaClass.name, GsonHelper.toJson(state)!!)
                entitiesDao.update(entities)
                Either.Right(Unit)
            } else {
                val entities = AppEntities(state.javaClass.name, GsonHelper.toJson(state)!!)
                entitiesDao.insert(entities)
                Either.Right(Unit)
            }
        } catch (e: Exception) {
            return Either.Left(e)
        }
    }
}
