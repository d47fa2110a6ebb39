/*
 * Keeps the signed-in user's profile and per-user counters in SPUtils storage, with one getter and
 * setter per key. The profile is stored as Gson JSON and parsed again on every read, and
 * checkLogin and the draw-limit methods all go through that read. setToken also passes the token
 * to AppStoreTfHelper. clear drops the profile, the token and some counters at logout, while the
 * other keys remain.
 */
package com.sw.basiclib.cache.user

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.utils.DateUtil
import com.sw.basiclib.utils.SPUtils
import java.util.Date

object SpUser {
    private const val USER_INFO = "user_info"
    private const val USER_TOKEN = "user_token"
    private const val USER_PHONE_TOKEN = "user_phone_token"
    private const val LAST_LOGIN = "last_login"
    private const val USER_WORD_COUNT = "user_word_count"
    private const val USER_TOOL_LIMIT = "user_tool_limit"
    private const val USER_ALERT_COUNT = "user_alert_count"
    private const val USER_ALERT_START_TIME = "user_alert_start_time"
    private const val USER_ALERT_END_TIME = "user_alert_end_time"
    private const val USER_ALERT_STATUS = "user_alert_status"
    private const val USER_OUT_DATE = "user_out_date"
    private const val USER_STATUS = "user_status"
    private const val USER_COUNT_LIMIT = "user_count_limit"
    private const val USER_AI_LIMIT = "user_ai_limit"
    private const val USER_ASSIST_LIMIT = "user_assist_limit"
    private const val USER_DRAW_LIMIT = "user_draw_limit"
    private const val USER_CALL_LIMIT = "user_call_limit"
    private const val USER_POINT = "user_point"
    private const val USER_VIDEO_COUNT = "user_video_count"
    private const val USER_IMG_COUNT = "user_img_count"
    /**
     * One shared Gson instance writes UserInfoEntity in saveUserInfo and parses it in getUserInfo.
     */
    private val mGson = Gson()

    //用户是否登录
    @JvmStatic
    fun checkLogin(): Boolean {
        // getUserInfo is called again here and re-parses the JSON, and a user counts as logged in
        // only when the saved profile has a non-empty wxId.
        return if (getUserInfo() == null) {
            false
        } else {
            !TextUtils.isEmpty(getUserInfo().wxId)
        }
    }

    //保存用户信息
    @JvmStatic
    fun saveUserInfo(userEntity: UserInfoEntity) {
        SPUtils.put(USER_INFO, mGson.toJson(userEntity))
    }

    @JvmStatic
    fun getUserInfo(): UserInfoEntity {
        // With nothing saved this returns a new UserInfoEntity with default fields, and a saved
        // string that Gson cannot parse makes fromJson throw.
        val string = SPUtils[USER_INFO, ""] as String
        return if (!TextUtils.isEmpty(string)) {
            mGson.fromJson(string, UserInfoEntity::class.java)
        } else {
            UserInfoEntity()
        }
    }

    //清除用户信息
    @JvmStatic
    fun clear() {
        // Only these ten keys are removed, so LAST_LOGIN, the phone token, the tool, AI and assist
        // limits, the alert status, the points, the video and image counts and the per-day draw
        // keys are kept.
        SPUtils.remove(USER_INFO)
        SPUtils.remove(USER_TOKEN)
        SPUtils.remove(USER_WORD_COUNT)
        SPUtils.remove(USER_OUT_DATE)
        SPUtils.remove(USER_STATUS)
        SPUtils.remove(USER_COUNT_LIMIT)
        SPUtils.remove(USER_ALERT_COUNT)
        SPUtils.remove(USER_ALERT_START_TIME)
        SPUtils.remove(USER_ALERT_END_TIME)
        SPUtils.remove(USER_CALL_LIMIT)
    }

    @JvmStatic
    fun getToken(): String {
        return SPUtils[USER_TOKEN, ""] as String
    }

    //保存token
    @JvmStatic
    fun setToken(token: String?) {
        // The token is saved locally first, then AppStoreTfHelper gets the same value, which may
        // be null.
        SPUtils.put(USER_TOKEN, token)
        AppStoreTfHelper.updateToken(token)
    }

    @JvmStatic
    fun clearToken() {
        // Only the local copy is removed, and AppStoreTfHelper is not called here as it is in
        // setToken.
        SPUtils.remove(USER_TOKEN)
    }

    //登陆方式
    @JvmStatic
    fun getLastLogin(): Int {
        return SPUtils[LAST_LOGIN, 0] as Int
    }

    @JvmStatic
    fun setLastLogin(loginType: Int) {
        SPUtils.put(LAST_LOGIN, loginType)
    }

    @JvmStatic
    fun getWordCount(): Int {
        return SPUtils[USER_WORD_COUNT, 0] as Int
    }

    @JvmStatic
    fun setWordCount(wordCount: Int) {
        SPUtils.put(USER_WORD_COUNT, wordCount)
    }

    @JvmStatic
    fun getOutDate(): String {
        return SPUtils[USER_OUT_DATE, ""] as String
    }

    @JvmStatic
    fun setOutDate(outDate: String?) {
        SPUtils.put(USER_OUT_DATE, outDate)
    }

    @JvmStatic
    fun getStatus(): Int {
        // Unlike the other Int getters, status defaults to 1 when unset.
        return SPUtils[USER_STATUS, 1] as Int
    }

    @JvmStatic
    fun setStatus(status: Int) {
        SPUtils.put(USER_STATUS, status)
    }

    @JvmStatic
    fun getCountLimit(): Int {
        return SPUtils[USER_COUNT_LIMIT, 0] as Int
    }

    @JvmStatic
    fun setCountLimit(count: Int) {
        SPUtils.put(USER_COUNT_LIMIT, count)
    }

    @JvmStatic
    fun getToolLimit(): Int {
        return SPUtils[USER_TOOL_LIMIT, 0] as Int
    }

    @JvmStatic
    fun setToolLimit(count: Int) {
        SPUtils.put(USER_TOOL_LIMIT, count)
    }

    @JvmStatic
    fun getAiLimit(): Int {
        return SPUtils[USER_AI_LIMIT, 0] as Int
    }

    @JvmStatic
    fun setAiLimit(count: Int) {
        SPUtils.put(USER_AI_LIMIT, count)
    }

    @JvmStatic
    fun getAssistLimit(): Int {
        return SPUtils[USER_ASSIST_LIMIT, 0] as Int
    }

    @JvmStatic
    fun setAssistLimit(count: Int) {
        SPUtils.put(USER_ASSIST_LIMIT, count)
    }

    @JvmStatic
    fun getAlertCount(): Int {
        return SPUtils[USER_ALERT_COUNT, 0] as Int
    }

    @JvmStatic
    fun setAlertCount(count: Int) {
        SPUtils.put(USER_ALERT_COUNT, count)
    }

    @JvmStatic
    fun getAlertStartTime(): String {
        return SPUtils[USER_ALERT_START_TIME, ""] as String
    }

    @JvmStatic
    fun setAlertStartTime(time: String?) {
        SPUtils.put(USER_ALERT_START_TIME, time)
    }

    @JvmStatic
    fun getAlertEndTime(): String {
        return SPUtils[USER_ALERT_END_TIME, ""] as String
    }

    @JvmStatic
    fun setAlertEndTime(time: String?) {
        SPUtils.put(USER_ALERT_END_TIME, time)
    }

    @JvmStatic
    fun getAlertStatus(): Boolean {
        return SPUtils[USER_ALERT_STATUS, false] as Boolean
    }

    @JvmStatic
    fun setAlertStatus(time: Boolean) {
        SPUtils.put(USER_ALERT_STATUS, time)
    }

    @JvmStatic
    fun getPhoneToken(): String {
        return SPUtils[USER_PHONE_TOKEN, ""] as String
    }

    @JvmStatic
    fun setPhoneToken(phoneToken: String?) {
        SPUtils.put(USER_PHONE_TOKEN, phoneToken)
    }

    @JvmStatic
    fun getDrawLimit(): Int {
        // The key is the prefix, then the current userId, then today's yyyyMMdd day, so each user
        // has one counter per day. Reading -1 means nothing has been saved today, which is
        // different from a saved 0.
        return SPUtils[USER_DRAW_LIMIT + getUserInfo().userId + DateUtil.format("yyyyMMdd", Date()), -1] as Int
    }

    /**
     * 按 userId + 日期 保存，每个用户每天单独计数
     */
    @JvmStatic
    fun setDrawLimit(count: Int) {
        // The key must be built exactly as in getDrawLimit, and a value written before midnight is
        // not seen by a read after midnight because the day in the key has changed.
        SPUtils.put(USER_DRAW_LIMIT + getUserInfo().userId + DateUtil.format("yyyyMMdd", Date()), count)
    }

    @JvmStatic
    fun getCallLimit(): Int {
        return SPUtils[USER_CALL_LIMIT, 0] as Int
    }

    @JvmStatic
    fun setCallLimit(count: Int) {
        SPUtils.put(USER_CALL_LIMIT, count)
    }

    @JvmStatic
    fun getUserPoint(): Int {
        return SPUtils[USER_POINT, 0] as Int
    }

    @JvmStatic
    fun setUserPoint(point: Int) {
        SPUtils.put(USER_POINT, point)
    }

    @JvmStatic
    fun getUserVideoCount(): Int {
        return SPUtils[USER_VIDEO_COUNT, 0] as Int
    }

    @JvmStatic
    fun setUserVideoCount(count: Int) {
        SPUtils.put(USER_VIDEO_COUNT, count)
    }

    @JvmStatic
    fun getUserImgCount(): Int {
        return SPUtils[USER_IMG_COUNT, 0] as Int
    }

    @JvmStatic
    fun setUserImgCount(count: Int) {
        SPUtils.put(USER_IMG_COUNT, count)
    }
}
