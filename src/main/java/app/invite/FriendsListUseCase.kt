/*
 * Fetches the friends list by passing a map of request parameters to the invite repository and
 * returning its Either result unchanged.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.business.invite.InviteRepository
import com.bradero.jyxyx.entity.FriendsModel

import java.util.HashMap

class FriendsListUseCase constructor(private val repository: InviteRepository) :
    UseCase<FriendsModel, HashMap<String,Any>>() {
    override suspend fun run(params: HashMap<String,Any>): Either<Exception, FriendsModel> {
        return repository.listFirstFriends(params)
    }

}
