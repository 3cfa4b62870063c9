/*
 * Serializable list of MarketItem entries that works wherever an ArrayList is expected.
 */
package com.bradero.jyxyx.entity

import java.io.Serializable

class MarketList : ArrayList<MarketItem>(), Serializable
