package app.usecase

import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.entity.Resp
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import okhttp3.RequestBody

/** Posts the name and ID number for verification. */
class PostRequestUseCase(private val repository: CommonRepository) : UseCase<Resp, RequestBody>() {
    override suspend fun run(params: RequestBody): Either<Exception, Resp> = repository.verifiedIdCard(params)
}
