/*
 * Use case that passes an Int id to the repository's withdraw call and returns its Either result
 * unchanged.
 */
package app.withdraw

class WithdrawDetailUseCase(
    private val repository: com.bradero.jyxyx.business.withdraw.WithdrawRepository
) : com.dreamlin.data_core.interactor.UseCase<Any, Int>() {

    suspend fun fetchWithdrawDetail(
        withdrawId: Int
    ): com.dreamlin.data_core.functional.Either<Exception, Any> {
        return repository.withdraw(withdrawId)
    }

    /**
     * Delegates to fetchWithdrawDetail, so the use-case entry point and the direct call share one
     * path.
     */
    override suspend fun run(params: Int): com.dreamlin.data_core.functional.Either<Exception, Any> {
        return fetchWithdrawDetail(params)
    }

}
