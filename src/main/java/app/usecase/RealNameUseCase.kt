package app.usecase

import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.entity.ShowRealName
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Asks the server whether this user still has to verify a real name; unknown values are left out of the query. */
class RealNameUseCase(private val repository: CommonRepository) : UseCase<ShowRealName, HashMap<String, out Any?>>() {
    override suspend fun run(params: HashMap<String, out Any?>): Either<Exception, ShowRealName> {
        val query = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        return repository.queryInfNeedRealName(query)
    }
}
