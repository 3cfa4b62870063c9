package app.usecase

import com.bradero.jyxyx.common.repository.MiddleRepository
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Deletes the user's account. */
class UnregisterUseCase(private val repository: MiddleRepository) : UseCase<Any, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, Any> = repository.unregister()
}
