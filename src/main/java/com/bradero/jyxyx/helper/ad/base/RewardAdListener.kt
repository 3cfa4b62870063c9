package com.bradero.jyxyx.helper.ad.base

import android.view.View

/** The events of a rewarded video ad, from showing it to closing it. */
interface RewardAdListener {
    fun onAdShow()
    fun onAdClick(view: View?)
    fun onVideoStart()
    fun onVideoEnd()
    fun onVideoProgress(playTime: Long, totaltime: Long)
    fun onAdClose()
    fun onVideoComplete()
    fun onInstalled()
    fun onDownloadFinished()
    fun onReward()
}
