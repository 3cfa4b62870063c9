/*
 * Wraps one read-only Boolean, on, in a data class with value equality.
 */
package com.bradero.jyxyx.entity

data class GameVoice(var on: Boolean)
