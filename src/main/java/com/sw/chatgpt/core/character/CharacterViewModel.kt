/*
 * Backs the role screens: it starts word list downloads with OkHttp requests on plain background
 * threads, and sends role list, add, update and delete calls and violation reports through
 * Retrofit services using the base class's launch helpers. Each request body is a small map turned
 * into JSON with Gson, passed through encryptMap and sent with the stored user token. Results
 * reach the UI only through the LiveData fields, which the helper callbacks set. The violation
 * report also writes alert state into SpUser before it publishes.
 */
package com.sw.chatgpt.core.character

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.character.bean.UserRoleBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.Request
import java.util.HashMap
import kotlin.concurrent.thread

/**
 * Description 角色
 */
class CharacterViewModel : BaseViewModel() {
    /**
     * The third block of getUserRoles sets this to null, so observers must handle a null value.
     */
    val getUserRolesResult = MutableLiveData<AssistantBean>()
    val addUserRoleResult = MutableLiveData<UserRoleBean>()
    val updateUserRoleResult = MutableLiveData<UserRoleBean>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean>()
    /**
     * Set to true by the block that runs after the delete call and to false by the block after it.
     */
    val deleteUserRoleResult = MutableLiveData<Boolean>()


    // 获取渠道敏感词汇
    private fun getChannelWord(context: Context) {
        val request =
            Request.Builder()
                .url("https://www.wordsource.example/static/word/channelRsaWord.json")
                .build()
        // thread starts the fetch at once, away from the caller's thread; nothing here waits for
        // it, and no result comes back to this class.
        thread {
            fetchChannelWord(request, context)
        }
    }

    // 获取敏感词汇
    fun getWord(context: Context) {
        // The channel word fetch starts on its own thread before the general one, so the two
        // downloads run concurrently with no fixed finish order.
        getChannelWord(context)
        val request =
            Request.Builder()
                .url("https://www.wordsource.example/static/word/rsaWord.json")
                .build()
        thread { fetchWord(request, context) }
    }

    // 获取回复词汇
    fun getType2Word(context: Context) {
        val request =
            Request.Builder()
                .url("https://www.wordsource.example/static/word/reply.json")
                .build()
        thread { fetchType2Word(request, context) }
    }

    /**
     * 获取用户角色+助手
     */
    fun getUserRoles() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CharacterService::class.java).getUserRoles(SpUser.getToken())
        }, { bean ->
            getUserRolesResult.value = bean
        }, {
            getUserRolesResult.value = null
        }, {
        }, false)
    }

    /**
     * 添加用户角色
     */
    fun addUserRole(title: String, subTitle: String) {
        launchOnlyResultBody({
            // The keys title and subTitle form the JSON that encryptMap receives, such as
            // {"title":"A","subTitle":"B"}, in no guaranteed key order.
            val map = HashMap<String, Any>()
            map["title"] = title
            map["subTitle"] = subTitle
            RetrofitUtils.getService(CharacterService::class.java).addUserRole(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, { bean ->
            addUserRoleResult.value = bean
        }, {
            addUserRoleResult.value = null
        }, {
        }, false)
    }

    /**
     * 修改用户角色
     */
    fun updateUserRole(id: Int, title: String, subTitle: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            // id is an Int here, so Gson writes it as a JSON number; getDeleteUserRole takes a
            // String id, so Gson writes that one as a JSON string.
            map["id"] = id
            map["title"] = title
            map["subTitle"] = subTitle
            RetrofitUtils.getService(CharacterService::class.java).updateUserRole(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, { bean ->
            updateUserRoleResult.value = bean
        }, {
            updateUserRoleResult.value = null
        }, {
        }, false)
    }

    /**
     * 敏感词汇上报
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["word"] = word
            map["type"] = type
            RetrofitUtils.getService(ChatService::class.java).sendViolationInfo(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            // The server's alert count, time window and silence flag are stored in SpUser before
            // the result is published, so observers already see the updated values.
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // type and word are copied from the call arguments onto the returned bean, so
            // observers can tell which report the result belongs to.
            it.type = type
            it.word = word
            sendViolationInfoResult.value = it
        }, {
            sendViolationInfoResult.value = null
        }, {
        }, false)
    }

    /**
     * 删除用户角色
     */
    fun getDeleteUserRole(id: String) {
        // launchNoResultBody is used because no bean is read from the delete call; its success
        // block only posts true.
        launchNoResultBody ({
            val map = HashMap<String, Any>()
            map["id"] = id
            RetrofitUtils.getService(CharacterService::class.java)
                .deleteUserRole(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            deleteUserRoleResult.value = true
        }, {
            deleteUserRoleResult.value = false
        }, {

        }, false)
    }
}
