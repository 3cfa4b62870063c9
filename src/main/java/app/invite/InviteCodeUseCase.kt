/*
 * Binds to a master by passing the given string to the invite repository and returning its result
 * or exception as an Either.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.business.invite.InviteRepository

class InviteCodeUseCase constructor(private val repository: InviteRepository) :
    UseCase<Any,String>() {
    override suspend fun run(params: String): Either<Exception, Any> {
        return repository.bindMaster(params)
    }

}
