/*
 * Saves a User as JSON in the app's entity table through the UseCase pattern and turns any
 * exception into Either.Left.
 */
package com.bradero.jyxyx.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.AppEntities
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.User

class UserInsertOrUpdateCase : UseCase<Unit, User>() {
  override suspend fun run(user: User): Either<Exception, Unit> {
    try {
      val dao = CoreDatabase.database.entitiesDao()
      // Entities are keyed by class name: update the stored one if present, otherwise insert it
      dao.query(user.javaClass.name)?.let {
        dao.update(AppEntities(user.javaClass.name, GsonHelper.toJson(user)!!))
      } ?: run {
        // The insert runs when the query finds no stored row.
        dao.insert(AppEntities(user.javaClass.name, GsonHelper.toJson(user)!!))
      }
    } catch (e: Exception) {
      return Either.Left(e)
    }
    // Right is returned only after the write has finished without an exception.
    return Either.Right(Unit)

  }
}
