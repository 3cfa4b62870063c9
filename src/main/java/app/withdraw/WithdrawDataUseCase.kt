/*
 * Use case that loads withdrawal page data by returning the repository's pageData result, success
 * or Exception, unchanged.
 */
package app.withdraw

import com.bradero.jyxyx.entity.WithdrawData

class WithdrawDataUseCase(
    private val repository: com.bradero.jyxyx.business.withdraw.WithdrawRepository
) : com.dreamlin.data_core.interactor.UseCase<WithdrawData, Unit>() {

    override suspend fun run(params: Unit): com.dreamlin.data_core.functional.Either<Exception, WithdrawData> {
        return repository.pageData()
    }

}
