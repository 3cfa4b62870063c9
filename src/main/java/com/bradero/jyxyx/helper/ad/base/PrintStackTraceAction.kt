/*
 * Handles an exception by printing its stack trace to standard error.
 */
package com.bradero.jyxyx.helper.ad.base

object PrintStackTraceAction : (Exception) -> Unit {
    override fun invoke(p: Exception) {
        p.printStackTrace()
    }
}
