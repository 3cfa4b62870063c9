/*
 * Wraps the repository's shareUrl lookup as a UseCase taking Unit, passing its Either result,
 * exception or ShareUrl, back unchanged.
 */
package profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.business.profile.ProfileRepository
import com.bradero.jyxyx.entity.ShareUrl

class ShareUrlUseCase(private val repository: ProfileRepository) :
    UseCase<ShareUrl, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, ShareUrl> {
        return repository.shareUrl()
    }
}
