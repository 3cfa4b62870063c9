/*
 * Parcelable data holder for an optional ad list, a circleTime count and an optional noad map.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import java.util.TreeMap

/**
 * Because noad is a TreeMap, its keys iterate in String order, so "10" comes before "9".
 */
@Parcelize
data class CircleBags(var ad: List<Int>? = null, var circleTime: Int = 0, var noad: TreeMap<String, Int>? = null) : BaseBean(), Parcelable
