package app.domain

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

class SaveTextUseCase : UseCase<Unit, String>() {
    override suspend fun execute(param: String): Either<Exception, Unit> {
        throw NullPointerException()
    }
}
