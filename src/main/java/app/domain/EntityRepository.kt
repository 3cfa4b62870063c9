package app.domain

import codec.StringDecoder
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.repository.BaseRepository

class EntityRepository : BaseRepository {
    // Reads the stored entity for the key and converts it to T
    suspend inline fun <reified T> query(key: String): Either<out Exception, T?> {
        return try {
            database().entitiesDao().query(key)
                ?.let { GsonHelper.toEntity(it.entity, T::class.java) }
                ?.let { Either.Right(it) }
                ?: Either.Left(
                    ClientException(
                        2001,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
        } catch (e: Exception) {
            Either.Left(
                ClientException(
                    2001,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }
    }

}
