// Stand-in for the maker's base library (com.dreamlin data_core): a use case runs off the main thread
// in the caller's scope and hands its result back on the main thread.
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<out Type, in Params> {

    open suspend fun run(params: Params): Either<Exception, Type> = execute(params)

    open suspend fun execute(param: Params): Either<Exception, Type> =
        throw UnsupportedOperationException(javaClass.name)

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        onResult: (Either<Exception, Type>) -> Any? = {}
    ) {
        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                try {
                    run(params)
                } catch (e: Exception) {
                    Either.Left(e)
                }
            }
            onResult(result)
        }
    }
}
