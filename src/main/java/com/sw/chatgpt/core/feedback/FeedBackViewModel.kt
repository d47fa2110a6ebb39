/*
 * Sends user feedback, review submissions, feedback-reply reads and deletions, and the usage-limit
 * fetch to the server, and reports each outcome through its own LiveData field. Each public method
 * builds a request lambda and passes it to launchNoResultBody or launchOnlyResultBody from
 * BaseViewModel. It also passes a success lambda, a failure lambda, an empty fourth lambda and
 * false. Success and failure write to the LiveData for that method. Most requests carry the stored
 * token and a map that Gson turns into JSON and then passes through encryptMap.
 */
package com.sw.chatgpt.core.feedback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.SubmitUserFeedbackBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

/**
 * LiveData.value, unlike postValue, may only be set on the main thread, so every success and
 * failure lambda here must run there.
 */
class FeedBackViewModel : BaseViewModel() {

    /**
     * True after a feedback message is sent, false when it fails.
     */
    val feedbackResult = MutableLiveData<Boolean>()

    /**
     * Holds the server's reply bean, or null on failure, so observers must handle null.
     */
    val submitUserFeedbackResult = MutableLiveData<SubmitUserFeedbackBean>()

    val submitSendVerifyContentResult = MutableLiveData<Boolean>()

    val submitCreateFeedbackResult = MutableLiveData<Boolean>()

    val readFeedBackReplyResult = MutableLiveData<Boolean>()

    val getFeedBackReplyResult = MutableLiveData<AnswerFeedBackListBean>()

    /**
     * Holds the bean whose deletion was requested, not a server reply, so an observer can drop
     * that item from its list; null means the delete failed.
     */
    val deleteReturnFeedBackByIdResult = MutableLiveData<LastFeedBackReplyBean.Data>()

    val deleteAllReturnFeedBacksResult = MutableLiveData<Boolean>()

    /**
     * Holds the limits bean, or null on failure.
     */
    val getLimitCountResult = MutableLiveData<CountLimitBean>()

    /**
     * 留言
     */
    fun feedback(context: Context, phone: String, content: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            // Sends the stored wxId as uid. This is the only method here that reads the user info
            // rather than the token.
            map["uid"] = SpUser.getUserInfo().wxId
            // The phone argument goes out under the key "qq".
            map["qq"] = phone
            map["advise"] = content
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["versionName"] = AppInfoUtils.getVersionName(context)
            // Unlike the other requests, this map is sent as-is with no token or encryptMap, and
            // the target URL is passed in explicitly.
            RetrofitUtils.getService(FeedBackService::class.java).feedBack(FeedBackService.FEEDBACK_URL, map)
        }, {
            feedbackResult.value = true
        }, {
            // No toast on this failure path, unlike most other methods; the caller only gets
            // false.
            feedbackResult.value = false
        }, {

        }, false)
    }

    /**
     * 用户反馈
     */
    fun submitUserFeedback(id: String, word: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            map["word"] = word
            // The token goes as its own argument, and the id and word map is serialized by Gson
            // before encryptMap.
            RetrofitUtils.getService(FeedBackService::class.java).submitUserFeedback(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            submitUserFeedbackResult.value = it
        }, {
            // No toast here, so the null value is the only failure signal.
            submitUserFeedbackResult.value = null
        }, {

        }, false)
    }

    /**
     * 提交待审核内容
     */
    fun submitSendVerifyContent(type: Int, word: String, content: String, assistId: Int) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["word"] = word
            map["type"] = type
            map["content"] = content
            // The assistId key is left out when the value is 0 or negative, so 0 means no assist.
            if (assistId > 0) {
                map["assistId"] = assistId
            }
            RetrofitUtils.getService(FeedBackService::class.java).submitSendVerifyContent(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            submitSendVerifyContentResult.value = true
        }, {
            // Shows the server error text to the user before reporting false.
            ToastUtil.show(it.errMsg)
            submitSendVerifyContentResult.value = false
        }, {

        }, false)
    }

    /**
     * 提交反馈
     */
    fun submitCreateFeedback(id: Int, word: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            // Writes word and id to the log at error level on every call, before the request is
            // built.
            KLog.e("devlog:::$word")
            KLog.e("id:::$id")
            map["word"] = word
            map["id"] = id
            RetrofitUtils.getService(FeedBackService::class.java).submitCreateFeedback(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            submitCreateFeedbackResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            submitCreateFeedbackResult.value = false
        }, {

        }, false)
    }

    /**
     * 已读反馈回复
     */
    fun readFeedBackReply(id: Int) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            RetrofitUtils.getService(FeedBackService::class.java).readFeedBackReply(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            readFeedBackReplyResult.value = true
        }, {
            readFeedBackReplyResult.value = false
        }, {

        }, false)
    }

    /**
     * 获取反馈回复列表
     */
    fun getFeedBackReply(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            RetrofitUtils.getService(FeedBackService::class.java).getFeedBackReply(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            // Page results are not merged here; each call replaces the previous list bean.
            getFeedBackReplyResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getFeedBackReplyResult.value = null
        }, {

        }, false)
    }

    /**
     * 删除反馈
     * @param bean 反馈
     */
    fun deleteReturnFeedBackById(bean: LastFeedBackReplyBean.Data) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            // Only the bean's id is sent; the whole bean is kept in the closure for the success
            // callback.
            map["id"] = bean.id
            RetrofitUtils.getService(FeedBackService::class.java).deleteReturnFeedBackById(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            deleteReturnFeedBackByIdResult.value = bean
        }, {
            ToastUtil.show(it.errMsg)
            deleteReturnFeedBackByIdResult.value = null
        }, {

        }, false)
    }

    /**
     * 删除全部反馈
     */
    fun deleteAllReturnFeedBacks() {
        launchNoResultBody({
            // Sends only the token, with no encrypted body.
            RetrofitUtils.getService(FeedBackService::class.java).deleteAllReturnFeedBacks(
                SpUser.getToken()
            )
        }, {
            deleteAllReturnFeedBacksResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            deleteAllReturnFeedBacksResult.value = false
        }, {

        }, false)
    }

    /**
     * 获取聊天/工具/AI/助手/画图/通话次数限制并保存
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(
                SpUser.getToken()
            )
        }, {
            // All six limits are stored in SpUser before LimitCountEvent is posted. A subscriber
            // that reads SpUser when the event arrives therefore sees the new values. Moving the
            // post above these lines could let it read old limits.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)

            EventBusHelper.post(LimitCountEvent())
            // LiveData observers are notified last, after the stored values and the event.
            getLimitCountResult.value = it
        }, {
            // On failure the stored limits stay unchanged and no event is posted; observers get
            // only null.
            getLimitCountResult.value = null
        }, {

        }, false)
    }

}
