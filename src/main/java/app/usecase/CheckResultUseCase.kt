package app.usecase

import com.bradero.jyxyx.common.repository.MiddleRepository
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Uploads the user's location to the middle platform. */
class CheckResultUseCase(private val repository: MiddleRepository) : UseCase<Any, Map<String, Any?>>() {
    override suspend fun run(params: Map<String, Any?>): Either<Exception, Any> = repository.uploadLocation(params)
}
