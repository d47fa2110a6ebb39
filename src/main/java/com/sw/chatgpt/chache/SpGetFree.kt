/*
 * Tracks free-use counters in SPUtils: a daily ad counter whose key includes a yyyyMMdd date, and
 * an invite counter and tip flag that are not tied to any date.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.DateUtil
import java.util.Date

object SpGetFree {


    // Key carries the date taken when this object is first loaded
    private var AD_FREE_NUM = "AD_FREE_NUM" + DateUtil.format("yyyyMMdd", Date())

    @JvmStatic
    fun addAdFreeNum() {
        // Reads the current count, adds one and writes it back. For example, a stored 2 becomes 3,
        // and a missing key becomes 1.
        var fNum = getAdFreeNum()
        fNum += 1
        SPUtils.put(AD_FREE_NUM, fNum)
    }

    @JvmStatic
    fun getAdFreeNum(): Int {
        return SPUtils.get(AD_FREE_NUM, 0) as Int
    }


    private var AD_FREE_NUM_INVITE = "AD_FREE_NUM_INVITE"

    @JvmStatic
    fun addInviteFreeNum() {
        // Same read-increment-write as the ad counter. setInviteFreeNum can overwrite the result
        // with any value, including a reset to 0.
        var fNum = getInviteFreeNum()
        fNum += 1
        SPUtils.put(AD_FREE_NUM_INVITE, fNum)
    }

    @JvmStatic
    fun setInviteFreeNum(num: Int) {
        SPUtils.put(AD_FREE_NUM_INVITE, num)
    }

    @JvmStatic
    fun getInviteFreeNum(): Int {
        return SPUtils.get(AD_FREE_NUM_INVITE, 0) as Int
    }

    private var AD_FREE_NUM_INVITE_TIP = "AD_FREE_NUM_INVITE_TIP"

    @JvmStatic
    fun setInviteFreeNumTiP(shown: Boolean) {
        SPUtils.put(AD_FREE_NUM_INVITE_TIP, shown)
    }

    @JvmStatic
    fun getInviteFreeNumTiP(): Boolean {
        return SPUtils.get(AD_FREE_NUM_INVITE_TIP, false) as Boolean
    }

}
