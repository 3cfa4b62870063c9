/*
 * Wraps the repository's userMessage lookup as a UseCase taking Unit, passing its Either result,
 * exception or UserMessage, back unchanged.
 */
package profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.business.profile.ProfileRepository
import com.bradero.jyxyx.entity.UserMessage

class UserMessageUseCase(private val repository: ProfileRepository) :
    UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, UserMessage> {
        return repository.userMessage()
    }
}
