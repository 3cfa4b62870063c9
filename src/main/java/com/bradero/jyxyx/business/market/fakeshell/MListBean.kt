package com.bradero.jyxyx.business.market.fakeshell

/** A page item is an entry of the market lists. */
typealias MListBean = com.bradero.jyxyx.entity.MarketItem
