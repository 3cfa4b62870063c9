/*
 * Accepts any value and does nothing, as a no-op result handler.
 */
package com.bradero.jyxyx.helper.ad.base

object IgnoreResultAction : (Any) -> Unit {
    override fun invoke(p: Any) = Unit
}
