/*
 * Holds four unrelated Boolean flags for the reception reward in SPUtils. Each flag is read as
 * false until its setter is called, and none of the methods reads or changes another flag.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpReception {

    /**
     * Despite the name, this key stores a Boolean, not a timestamp.
     */
    private const val RECEPTION_REWARD_TIME = "RECEPTION_REWARD_TIME"

    @JvmStatic
    fun getReceptionTime(): Boolean {
        return SPUtils.get(RECEPTION_REWARD_TIME, false) as Boolean
    }

    @JvmStatic
    fun setReceptionTime(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD_TIME, init)
    }


    private const val RECEPTION_REWARD = "reception_reward"

    @JvmStatic
    fun getReception(): Boolean {
        return SPUtils.get(RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setReception(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD, init)
    }

    /**
     * This flag is kept apart from RECEPTION_REWARD, so callers can record "allowed to claim"
     * separately from the RECEPTION_REWARD flag.
     */
    private const val CAN_GET_RECEPTION_REWARD = "can_get_reception_reward"

    @JvmStatic
    fun getCanReception(): Boolean {
        return SPUtils.get(CAN_GET_RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setCanReception(init: Boolean) {
        SPUtils.put(CAN_GET_RECEPTION_REWARD, init)
    }


    private const val RECEPTION_REWARD_SHOW = "RECEPTION_REWARD_SHOW"

    @JvmStatic
    fun getReceptionShow(): Boolean {
        return SPUtils.get(RECEPTION_REWARD_SHOW, false) as Boolean
    }

    @JvmStatic
    fun setReceptionShow(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD_SHOW, init)
    }
}
