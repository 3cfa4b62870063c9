package com.bradero.jyxyx.entity

/** One entry of the punch-in product list. */
class Item
