/*
 * Reports a video reward request through the repository and returns its result, either an
 * exception or the reward, unchanged.
 */
package ad.reward

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.AdReward
import com.bradero.jyxyx.helper.ad.report.AdRepository

class AdRewardUseCase(private val repository: AdRepository) :
    UseCase<AdReward, AdRepository.VideoRequest>() {

    override suspend fun run(request: AdRepository.VideoRequest): Either<Exception, AdReward> =
        repository.reportVideoReward(request)
}
