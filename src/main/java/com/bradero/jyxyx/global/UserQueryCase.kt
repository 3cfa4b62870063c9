/*
 * Loads a User by key by querying the repository's entities DAO and converting the row's entity
 * field into a User with GsonHelper. Success returns Right, while a missing row, a null conversion
 * or any thrown exception returns Left with ClientException code 2001.
 */
package com.bradero.jyxyx.global

import app.domain.EntityRepository
import codec.StringDecoder
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.User

class UserQueryCase(
  val database: EntityRepository
) : UseCase<User, String>() {

  override suspend fun run(key: String): Either<Exception, User> {
    try {
      // A null row skips this let block and reaches the final Left return.
      database.database().entitiesDao().query(key)?.let {
        return GsonHelper.toEntity(it.entity, User::class.java)?.let {
          Either.Right(it)
        } ?: Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))

      }
    } catch (e: Exception) {
      return Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }
    return Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
  }
}
