/*
 * Takes no input and returns the repository's invite data, or its exception, as an Either.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.business.invite.InviteRepository
import com.bradero.jyxyx.entity.InviteDataModel

class InviteDataUseCase constructor(private val repository: InviteRepository) :
    UseCase<InviteDataModel, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, InviteDataModel> {
        return repository.fetchInviteData()
    }

}
