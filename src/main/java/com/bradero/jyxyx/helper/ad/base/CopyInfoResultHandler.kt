/*
 * Routes a result: an exception gets its stack trace printed, and a success value is ignored.
 */
package com.bradero.jyxyx.helper.ad.base

import com.dreamlin.data_core.functional.Either

object CopyInfoResultHandler : (Either<Exception, Any>) -> Unit {
    override fun invoke(res: Either<Exception, Any>) {
        res.fold(PrintStackTraceAction, IgnoreResultAction)
    }
}
