package app.usecase

import com.bradero.jyxyx.common.repository.MiddleRepository
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Sends a security report to the middle platform. */
class MapRequestUseCase(private val repository: MiddleRepository) : UseCase<Any, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>): Either<Exception, Any> = repository.reportSecurity(params)
}
