/*
 * Plain data holder for a current count and the last record string, with no BaseBean parent.
 */
package com.bradero.jyxyx.entity

data class CircleRecord(var curCount: Int = 0, var lastRecord: String = "")
