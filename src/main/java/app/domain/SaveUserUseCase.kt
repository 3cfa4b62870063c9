package app.domain

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.jyxyx.entity.User

class SaveUserUseCase : UseCase<Unit, User>() {
    override suspend fun execute(param: User): Either<Exception, Unit> {
        throw NullPointerException()
    }

}
