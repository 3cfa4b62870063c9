package model

/** A tile of the music page: its picture, its title and the sound it plays. */
class MarketItem(val imageResId: Int, val title: String, val musicResId: Int)
