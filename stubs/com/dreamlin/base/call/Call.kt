// Stand-in for the maker's base library (com.dreamlin base): callbacks, without and with a value.
package com.dreamlin.base.call

fun interface Call {
    fun back()

    // the other names the callers use for back
    fun call() = back()
    fun onCall() = back()
    fun a() = back()
}

fun interface DCall<T> {
    fun back(value: T)
}
