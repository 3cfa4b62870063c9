/*
 * Use case that fetches the withdrawal record list through the repository's listRecord and returns
 * that Either result unchanged.
 */
package app.withdraw

import com.bradero.jyxyx.entity.WithdrawRecord

class WithdrawRecordsUseCase(
    private val repository: com.bradero.jyxyx.business.withdraw.WithdrawRepository
) : com.dreamlin.data_core.interactor.UseCase<List<WithdrawRecord>, Unit>() {

    override suspend fun run(params: Unit): com.dreamlin.data_core.functional.Either<Exception, List<WithdrawRecord>> {
        return repository.listRecord()
    }

}
