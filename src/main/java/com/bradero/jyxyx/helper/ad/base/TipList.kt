/*
 * A list of Tips whose overridden lookup and removal methods each pass straight to ArrayList, so
 * it behaves exactly like a plain ArrayList of Tips.
 */
package com.bradero.jyxyx.helper.ad.base

class TipList : ArrayList<Tips>() {
    override fun remove(tips: Tips): Boolean {
        return super.remove(tips)
    }


    override fun indexOf(tips: Tips): Int {
        return super.indexOf(tips)
    }


    override fun contains(tips: Tips): Boolean {
        return super.contains(tips)
    }


    override fun lastIndexOf(tips: Tips): Int {
        return super.lastIndexOf(tips)
    }


    override fun removeAt(i: Int): Tips {
        return super.removeAt(i)
    }
}
