/*
 * Looks up one stored entity by name through the repository's DAO and parses its JSON text into a
 * CommonConfig, returned as Either.Right. Any Exception thrown while querying or parsing is caught
 * and turned into Either.Left, so callers check the result instead of catching.
 */
package com.bradero.jyxyx.global

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.CommonConfig
import app.domain.EntityRepository

/**
 * Loads a [CommonConfig] stored as JSON under the given entity name.
 * Any failure, a missing row or an unparsable value yields a [ClientException] with code 2001.
 */
class ConfigQueryCase(val database: EntityRepository) : UseCase<CommonConfig, String>() {

    override suspend fun run(state: String): Either<Exception, CommonConfig> {
        return try {
            val entitiesDao = database.database().entitiesDao()
            val appEntities = entitiesDao.query(state)

            if (appEntities == null) return Either.Left(
                ClientException(2001, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) else {
                // The null check treats a null from GsonHelper as a parse failure, so a Right
                // never holds a null config.
                val config = GsonHelper.toEntity(appEntities.entity, CommonConfig::class.java)
                if (config == null) Either.Left(
                    ClientException(2001, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) else Either.Right(config)
            }
        } catch (e: Exception) {
            // DAO and parsing errors end here with the same code as the other failures, so the
            // caller cannot tell which step failed.
            return Either.Left(ClientException(2001, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }
}
