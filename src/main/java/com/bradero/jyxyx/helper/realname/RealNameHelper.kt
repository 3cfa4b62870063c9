/*
 * Decides whether to show real-name or age tips, either locally from an ID number's birth date or
 * remotely from a use-case query. adultCheck extracts the birth date, isAdult compares it with
 * today minus 18 years, and the result is stored in App.isInBackground before any tips fragment is
 * pushed. queryNeedRealName sends header-derived parameters through the lazily built queryCase and
 * routes the first matching response flag to one of three tips fragments.
 */
package com.bradero.jyxyx.helper.realname

import androidx.lifecycle.lifecycleScope
import app.usecase.RealNameUseCase
import codec.StringDecoder
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.realname.RealNameFinishTips
import com.bradero.jyxyx.business.realname.RealNameMinorTips
import com.bradero.jyxyx.business.realname.RealNameTips
import com.bradero.jyxyx.common.repository.CommonRepository
import java.util.Calendar

object RealNameHelper {
    /**
     * Built once on first access and reused by every queryNeedRealName call.
     */
    val queryCase by lazy {
        RealNameUseCase(
            CommonRepository.Share.repository()
        )
    }

    /*
    判断是否需要填写实名/检查生日
     */
    fun adultCheck(idNumber: String, activity: NoBindActivity): Boolean {
        // Chars 6..13 of an 18-digit number, or chars 6..11 of a 15-digit number behind a decoded
        // prefix, form the yyyyMMdd text isAdult expects; other lengths get a decoded fallback.
        val birthDay =
            when (idNumber.length) {
                18 -> {
                    idNumber.substring(6, 14)
                }
                15 -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + idNumber.substring(6, 12)
                }
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        // The adult result is stored on App before branching; only a false value can lead to the
        // tips below.
        App.isInBackground = isAdult(birthDay)
        if (!App.isInBackground) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Outside hour 20 a minor always gets the tips; during hour 20 only when
            // RealNameTips.realNameRequired is false. Returning true means a fragment was pushed.
            if (hour != 20) {
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                return true
            } else {
                if (!RealNameTips.realNameRequired) {
                    activity.navigateFragment(RealNameTips::class.java.name) {
                        RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    return true
                }
            }
        }
        // Adults, and minors at hour 20 with realNameRequired set, reach here without any
        // fragment.
        return false
    }

    /*
    判断是否是成年人
     */
    fun isAdult(date: String): Boolean {
        var flag = false
        // Any other length, or non-numeric text caught below, leaves flag false.
        if (date.length == 8) {
            try {
                val year = Integer.parseInt(date.substring(0, 4))
                val month = Integer.parseInt(date.substring(4, 6))
                val day = Integer.parseInt(date.substring(6))
                // birthDay keeps the current time of day, so only its date fields change.
                val birthDay = Calendar.getInstance()
                //设置生日
                birthDay[year, month - 1] = day
                val cal = Calendar.getInstance()
                //年
                cal.add(Calendar.YEAR, -18)
                // cal is now minus 18 years; someone whose 18th birthday is today has birthDay not
                // after cal, so result is false and flag true, while a birth date one day later
                // gives result true and flag false.
                val result = cal.before(birthDay)
                flag = !result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return flag
    }

    fun openRealname(activity: NoBindActivity) {
        activity.navigateFragment(RealNameMinorTips::class.java.name) {
            RealNameMinorTips()
        }
    }

    fun queryNeedRealName(activity: NoBindActivity) {
        // Parameters pair decoded keys with values read from Common.headers; the callback runs in
        // the activity's lifecycleScope.
        queryCase(
            hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
            ), activity.lifecycleScope
        ) {
            // The failure side goes to the activity's handler; the success side is the query
            // response.
            it.fold({
                activity.handleFailure(it)
            }) {
                // Only the first true branch runs, so isShow outranks the minor check, which
                // outranks channel match; a null adultSymbol matches no branch.
                when {
                    //需要实名
                    it.isShow -> {
                        openRealname(activity)
                    }
                    //非成年人
                    it.adultSymbol == false -> {
                        activity.navigateFragment(RealNameTips::class.java.name) {
                            RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                    //渠道匹配
                    it.isChannelMatch -> {
                        // The stored flag defaults to false and is set right after navigating, so
                        // the finish tips appear only once until that key is cleared.
                        val hasShowRealnameSuccess =
                            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        if (!hasShowRealnameSuccess) {
                            activity.navigateFragment(RealNameFinishTips::class.java.name) {
                                RealNameFinishTips()
                            }
                            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        }
                    }
                }
            }
        }
    }
}
