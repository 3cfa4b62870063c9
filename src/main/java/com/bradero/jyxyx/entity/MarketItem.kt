package com.bradero.jyxyx.entity

import java.io.Serializable

/** One entry of the market lists read from the assets. */
class MarketItem : Serializable {
    var image: String? = null
    var title: String? = null
}
