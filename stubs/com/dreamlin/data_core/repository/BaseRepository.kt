// Stand-in for the maker's base library (com.dreamlin data_core): runs a Retrofit call and folds its answer.
package com.dreamlin.data_core.repository

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import retrofit2.Call

interface BaseRepository {

    fun database(): CoreDatabase = CoreDatabase.database

    /** A call whose answer is wrapped in [BaseEntity]: a code other than 0 is a [ServerException]. */
    fun <T, R> request(call: Call<BaseEntity<T>>, transform: (T) -> R, default: T): Either<Exception, R> =
        execute(call) { entity ->
            when {
                entity == null -> Either.Left(ServerException(0, "empty answer"))
                entity.isSuccess() -> Either.Right(transform(entity.data ?: default))
                else -> Either.Left(ServerException(entity.code, entity.message))
            }
        }

    /** A call whose answer is the value itself. */
    fun <T, R> requestFree(call: Call<T>, transform: (T) -> R, default: T): Either<Exception, R> =
        execute(call) { Either.Right(transform(it ?: default)) }

    /** An HTTP 4xx answer (401: the token expired) is a [ClientException], any other HTTP error a [ServerException]. */
    private fun <T, R> execute(call: Call<T>, fold: (T?) -> Either<Exception, R>): Either<Exception, R> =
        try {
            val response = call.execute()
            if (response.isSuccessful) fold(response.body())
            else if (response.code() in 400..499) Either.Left(ClientException(response.code(), response.message()))
            else Either.Left(ServerException(response.code(), response.message()))
        } catch (e: Exception) {
            Either.Left(e)
        }
}
