package app.usecase

import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.entity.VersionCheckEntity
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Asks the server for the latest version of the app. */
class VersionCheckUseCase(private val repository: CommonRepository) : UseCase<VersionCheckEntity, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, VersionCheckEntity> = repository.checkVersion()
}
