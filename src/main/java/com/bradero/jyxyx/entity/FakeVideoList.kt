/*
 * Bundles SimpleVideoBean items with dsp, videoType and recentDayNum, defaulting to empty, 1 and
 * 7.
 */
package com.bradero.jyxyx.entity

data class FakeVideoList(var list: List<SimpleVideoBean> = emptyList(),
                        var dsp: String = "",
                        var videoType: Int = 1,
                        var recentDayNum: Int = 7
)
