/*
 * Deletes the stored entity row keyed by the request string, returning Right on success or Left
 * holding any thrown exception.
 */
package com.bradero.jyxyx.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

class UserDeleteCase : UseCase<Unit, String>() {
    override suspend fun run(request: String): Either<Exception, Unit> {
        return try {
            CoreDatabase.database.entitiesDao().delete(request)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
