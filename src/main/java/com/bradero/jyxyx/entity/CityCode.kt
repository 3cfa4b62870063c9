/*
 * Wraps a single non-null Int city code with no default, so every caller must supply it.
 */
package com.bradero.jyxyx.entity

data class CityCode(var cityCode: Int)
