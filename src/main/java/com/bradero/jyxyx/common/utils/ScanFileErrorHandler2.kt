/*
 * Second function-typed scan error callback; it also drops every throwable.
 */
package com.bradero.jyxyx.common.utils

/**
 * @Description: 扫描文件出错时的（内层）错误处理器，默认空实现
 */
object ScanFileErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore
    }
}
