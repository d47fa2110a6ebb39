/*
 * Drives the chat screen. Each public method starts its work in viewModelScope, on a raw thread,
 * or through a launch helper, and reports back by setting one of the LiveData fields; many of them
 * set null on failure. Local chat history goes through AiInfoDatabase, either directly or through
 * top-level functions that receive this view model. Network calls encrypt a Gson-serialized map
 * with CryptoOffsiteUtils and send it with the stored token. Streamed answers use an OkHttp
 * server-sent-events source; its StreamEventListener writes into the adapter's last item and may
 * call sendRequest again to retry.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.main.chat.addMsgCollection as addMsgCollectionBlock
import com.sw.chatgpt.core.main.chat.addTryCountByPraise as addTryCountByPraiseBlock
import com.sw.chatgpt.core.main.chat.getChatNotice as getChatNoticeBlock
import com.sw.chatgpt.core.main.chat.updateAiInfo as updateAiInfoBlock
import com.sw.chatgpt.core.paint.bean.ChatNoticeBean
import com.sw.chatgpt.core.portrait.PortraitService
import com.sw.chatgpt.core.portrait.bean.PortraitListBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources

/**
 * AI聊天页：本地聊天记录、流式回答、敏感词上报、人像、公告与各类次数
 */
class ChatViewModel : BaseViewModel() {

    val addUserInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<Pair<ChatAIInfoBean?, Boolean>>()
    val addUserAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val deleteLastAiChatInfoResult = MutableLiveData<Boolean>()
    val deletePortraitChatInfoResult = MutableLiveData<Boolean>()
    val getAllChatAIInfoNoPortraitResult = MutableLiveData<MutableList<ChatAIInfoBean>?>()
    val getAllChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>?>()
    val sendStreamMsgStartResult = MutableLiveData<Boolean>()
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean, Boolean>>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<ChatAIInfoBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()
    val getHotWordsResult = MutableLiveData<HotWordBean?>()
    val getUnPayOrderResult = MutableLiveData<UnPayBean?>()
    val getChatNoticeResult = MutableLiveData<ChatNoticeBean?>()
    val getLastFeedBackReplyResult = MutableLiveData<LastFeedBackReplyBean?>()
    val getFeedBackReplyResult = MutableLiveData<AnswerFeedBackListBean?>()
    val queryPortraitResult = MutableLiveData<PortraitListBean?>()
    val queryUserPortraitResult = MutableLiveData<PortraitListBean?>()

    /**
     * This is a getter, so every access asks RetrofitUtils for the service again instead of
     * holding one instance.
     */
    private val service get() = RetrofitUtils.getService(ChatService::class.java)

    /**
     * Serializes the map to JSON with Gson and passes that string to encryptMap; the result
     * becomes the request body.
     */
    private fun encrypt(map: Map<String, Any>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    /**
     * Starts two raw threads, one through getChannelWord and one for the WORD_JSON request, so
     * both downloads run in parallel with no ordering between them.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        thread(block = WordTask(Request.Builder().url(HttpConstant.WORD_JSON).build(), context))
    }

    /**
     * Runs on its own raw thread, separate from the two started by getWord.
     */
    fun getType2Word(context: Context) {
        thread(block = Type2WordTask(Request.Builder().url(HttpConstant.WORD_REPLY).build(), context))
    }

    private fun getChannelWord(context: Context) {
        thread(block = ChannelWordTask(Request.Builder().url(HttpConstant.CHANNEL_WORD_JSON).build(), context))
    }

    /**
     * 登录
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        // The error step is built with the entity, this view model and the context, while the
        // success step gets only the context.
        launchOnlyResultBody({
            LoginRequest(entity, context).send()
        }, LoginSuccessHandler(context), LoginErrorHandler(entity, this, context), LoginNoOp, false)
    }

    /**
     * Runs inside viewModelScope, so the work is dropped if the view model is cleared before it
     * finishes.
     */
    fun getAllChatAIInfoNoPortrait(context: Context, portraitId: Int) {
        viewModelScope.launch {
            getAllChatAIInfoNoPortrait(context, portraitId, this@ChatViewModel)
        }
    }

    fun getAllChatAIInfoNoThinkingByType(
        context: Context, oldBeans: MutableList<ChatAIInfoBean>?, portraitId: Int, page: Int, pageSize: Int
    ) {
        viewModelScope.launch {
            getAllChatAIInfoNoThinkingByType(page, pageSize, oldBeans, context, portraitId, this@ChatViewModel)
        }
    }

    /**
     * Pages by offset and limit rather than by page number, passing -1 as the first DAO argument
     * together with the stored wxId. Any exception posts null instead of propagating.
     */
    fun getMoreChatAIInfoNoThinking(context: Context, portraitId: Int, offset: Int, limit: Int) {
        viewModelScope.launch {
            try {
                // getInstance may return null; the safe calls then post null as well.
                getMoreChatAIInfoNoThinkingResult.value = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()
                    ?.getAllChatInfo(-1, SpUser.getUserInfo().wxId, portraitId, limit, offset)
            } catch (e: Exception) {
                getMoreChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    fun addUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addUserChatInfo(context, bean, this@ChatViewModel)
        }
    }

    fun addAiChatInfo(context: Context, bean: ChatAIInfoBean, isSensitiveQuestion: Boolean) {
        viewModelScope.launch {
            addAiChatInfo(context, bean, this@ChatViewModel, isSensitiveQuestion)
        }
    }

    fun addAutoUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addAutoUserChatInfo(context, bean, this@ChatViewModel)
        }
    }

    fun addAiAutoChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addAiAutoChatInfo(context, bean, this@ChatViewModel)
        }
    }

    fun updateAiAutoInfo(context: Context, bean: ChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            updateAiAutoInfo(delay, bean, context, this@ChatViewModel)
        }
    }

    /**
     * Unlike the other add and update calls, this one posts no result, so nothing observes when it
     * finishes.
     */
    fun updateAiInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            updateAiInfoBlock(context, bean)
        }
    }

    /**
     * 重置对话：删除当前人像的聊天记录
     */
    fun deletePortraitChatInfo(context: Context, portraitId: Int) {
        viewModelScope.launch {
            deletePortraitChatInfo(context, portraitId, this@ChatViewModel)
        }
    }

    /**
     * For example, a normal question sends messages set to listData and msgType set to 1. The map
     * is encrypted, then JSON-encoded again as the body, and errorTime starts at 0.
     */
    fun sendStreamMsg(adapter: ChatAdapter, listData: String, isSensitiveQuestion: Boolean) {
        val map = HashMap<String, Any>()
        map["messages"] = listData
        // msgType 2 marks a question with sensitive words, 1 a normal one.
        map["msgType"] = if (isSensitiveQuestion) 2 else 1
        // The encryptMap result is itself serialized by Gson, so the body is the JSON of that
        // result, sent with a UTF-8 JSON media type.
        val requestBody = Gson().toJson(encrypt(map)).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        sendRequest(adapter, requestBody, listData, isSensitiveQuestion, 0)
    }

    /**
     * Streams the answer into the last adapter item, whose text is cleared first; StreamEventListener
     * calls this again with errorTime + 1 after a failure.
     */
    fun sendRequest(
        adapter: ChatAdapter, requestBody: RequestBody, listData: String, isSensitiveQuestion: Boolean, errorTime: Int
    ) {
        // Clears the text so a retry does not append to a partial answer. The adapter must already
        // hold the answer row as its last item, or this index throws.
        adapter.data[adapter.data.size - 1].content = ""
        val request = Request.Builder().url(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_CHAT_MSG)
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(requestBody).build()
        // Builds a new client for each call, with a 120 s connect timeout and two-minute read and
        // write timeouts that bound the wait between streamed events.
        val client = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(DnsInterceptor()).build()
        // Fresh Ref holders give the listener mutable state that lives only for this one stream;
        // tmpStr starts empty, while answer starts null.
        val answer = Ref.ObjectRef<String?>()
        val tmpStr = Ref.ObjectRef<String>()
        tmpStr.element = ""
        // Passing requestBody and listData along lets the listener resend the same encrypted body
        // without rebuilding it.
        EventSources.createFactory(client).newEventSource(
            request, StreamEventListener(
                isSensitiveQuestion, Ref.BooleanRef(), this, Ref.BooleanRef(), Ref.BooleanRef(), adapter,
                Ref.BooleanRef(), answer, Ref.IntRef(), ArrayList(), tmpStr, Ref.BooleanRef(), Ref.BooleanRef(),
                errorTime, requestBody, listData
            )
        )
    }

    /**
     * 发送聊天违规信息
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        // Does the same request and SpUser updates as sendViolationRequest with
        // sendViolationSuccess, but posts to this class's field; a failure posts null.
        launchOnlyResultBody({
            service.sendViolationInfo(SpUser.getToken(), encrypt(mapOf("content" to content, "word" to word, "type" to type)))
        }, {
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            it.type = type
            it.word = word
            sendViolationInfoResult.value = it
        }, {
            sendViolationInfoResult.value = null
        }, {}, false)
    }

    /**
     * 第三方文本敏感词识别; a refused text goes on as a sensitive question.
     */
    fun thirdPartySensitiveCheck(chatAIInfoBean: ChatAIInfoBean) {
        // Both outcomes post the same bean, so the observer carries on either way and reads
        // isSensitive to tell them apart.
        launchNoResultBody({
            service.verifyWord(SpUser.getToken(), encrypt(mapOf("content" to chatAIInfoBean.content)))
        }, {
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {
            chatAIInfoBean.isSensitive = true
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {}, false)
    }

    /**
     * 校验回答是否包含敏感词; a refused answer is kept but shown as sensitive.
     */
    fun streamSensitiveCheck(context: Context, adapter: ChatAdapter, position: Int) {
        // Success changes nothing. On a refusal, the row is marked with sensitiveType 1, saved
        // through updateAiInfo, and the whole list is redrawn.
        launchNoResultBody({
            service.verifyWord(SpUser.getToken(), encrypt(mapOf("content" to adapter.data[position].content)))
        }, {}, {
            adapter.data[position].isSensitive = true
            adapter.data[position].sensitiveType = 1
            updateAiInfo(context, adapter.data[position])
            adapter.notifyDataSetChanged()
        }, {}, false)
    }

    /**
     * 获取次数限制
     */
    fun getLimitCount() {
        // Copies each limit into SpUser before posting, and also posts LimitCountEvent on the
        // event bus for listeners that do not observe this LiveData.
        launchOnlyResultBody({
            service.getLimitCount(SpUser.getToken())
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {}, false)
    }

    /**
     * On failure the server's error message is shown as a toast before false is posted.
     */
    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            addMsgCollectionBlock(title, question, answer)
        }, {
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, AddMsgCollectionCallback, false)
    }

    /**
     * 五星好评后按所选功能增加免费次数
     */
    fun addTryCountByPraise(type: Int) {
        // type is passed through unchanged; on failure the toast shows the server's message and
        // false is posted.
        launchNoResultBody({
            addTryCountByPraiseBlock(type)
        }, {
            addTryCountByPraiseResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addTryCountByPraiseResult.value = false
        }, AddTryCountByPraiseCallback, false)
    }

    fun getHotWords() {
        launchOnlyResultBody({
            // Sends Config.STYLE_ID as styleId, the same value that the portrait queries send as
            // appId.
            service.getHotWords(SpUser.getToken(), encrypt(mapOf("styleId" to Config.STYLE_ID)))
        }, {
            getHotWordsResult.value = it
        }, {
            getHotWordsResult.value = null
        }, {}, false)
    }

    fun getUnPayOrder() {
        launchOnlyResultBody({
            service.getUnpayOrder(SpUser.getToken())
        }, {
            getUnPayOrderResult.value = it
        }, {
            getUnPayOrderResult.value = null
        }, {}, false)
    }

    fun getChatNotice() {
        launchOnlyResultBody({
            getChatNoticeBlock()
        }, {
            getChatNoticeResult.value = it
        }, {
            getChatNoticeResult.value = null
        }, ChatNoticeNoOpAction, false)
    }

    /**
     * 最近一条未读的反馈回复
     */
    fun getLastFeedBackReply() {
        launchOnlyResultBody({
            service.getLastFeedBackReply(SpUser.getToken())
        }, {
            getLastFeedBackReplyResult.value = it
        }, {
            getLastFeedBackReplyResult.value = null
        }, {}, false)
    }

    fun getFeedBackReply() {
        launchOnlyResultBody({
            // Asks for the first page of ten replies, with both numbers fixed.
            service.getFeedBackReply(SpUser.getToken(), encrypt(mapOf("page" to 1, "pageSize" to 10)))
        }, {
            getFeedBackReplyResult.value = it
        }, {
            getFeedBackReplyResult.value = null
        }, {}, false)
    }

    /**
     * 查询ai形象; a failed query or one without a list posts null.
     */
    fun queryPortrait() {
        viewModelScope.launch {
            queryPortraitResult.value = portraits(false)
        }
    }

    /**
     * 查询用户自己的ai形象
     */
    fun queryUserPortrait() {
        viewModelScope.launch {
            queryUserPortraitResult.value = portraits(true)
        }
    }

    /**
     * Accepts the result only when code is 1 and the list is present. For example, code 0 or a
     * null list returns null. An exception shows its message as a toast and also returns null.
     */
    private suspend fun portraits(user: Boolean): PortraitListBean? = try {
        val map = encrypt(mapOf("appId" to Config.STYLE_ID))
        val portraitService = RetrofitUtils.getService(PortraitService::class.java)
        val result = if (user) portraitService.queryUserPortrait(SpUser.getToken(), map)
        else portraitService.queryPortrait(SpUser.getToken(), map)
        if (result.code == 1 && result.data?.list != null) result.data else null
    } catch (e: Exception) {
        ToastUtil.show(e.message)
        null
    }
}
