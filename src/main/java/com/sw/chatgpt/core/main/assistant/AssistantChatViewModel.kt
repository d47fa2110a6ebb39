/*
 * Backs the assistant chat screen. Most public methods start a coroutine or a base-class launch
 * helper and report back through one of the MutableLiveData fields, often with null or false on
 * failure. Chat history is read from and written to the local AiInfoDatabase, and replies are
 * streamed over server-sent events: sendStreamMsg builds an encrypted body, and sendRequest opens
 * the stream and hands shared state to SendRequestEventSourceListener. A separate group of methods
 * runs plain background threads that fetch remote JSON and store values, some encrypted, in the
 * "userData" shared preferences.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.lanrotro.log.KLog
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
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.portrait.PortraitService
import com.sw.chatgpt.core.portrait.bean.PortraitListBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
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
import okhttp3.sse.EventSources

import org.json.JSONObject

/**
 * Holds no mutable state of its own beyond the LiveData fields; every network or database result
 * reaches the UI by setting one of them.
 */
class AssistantChatViewModel : BaseViewModel() {

    /**
     * Runs on a new thread, so it returns at once and callers cannot wait on or order against its
     * writes.
     */
    private fun getChannelWord(context: Context) {
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/channelRsaWord.json")
            .build()
        thread {
            val client = OkHttpClient()
            // A network failure makes runCatching yield null, so the use block is skipped and
            // nothing is stored; use closes the response afterwards.
            runCatching { client.newCall(request).execute() }.getOrNull()?.use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string() // 读取响应内容
                    try {
                        // A null or malformed body throws here inside the try and is only printed,
                        // leaving preferences untouched.
                        val obj = JSONObject(responseText)
                        val versionCode = obj.optString("versionCode")
                        val updateKey = obj.optString("updateKey")
                        val word = obj.optString("word")
                        val encryptUpdateKey =
                            CryptoOffsiteUtils.getInstance().encryptUpdateKey(context, updateKey)
                        // All three values are written only when both the encrypted key and the
                        // word are non-empty; versionCode is stored even if it is empty.
                        if (!TextUtils.isEmpty(encryptUpdateKey) && !TextUtils.isEmpty(word)) {
                            // Each value goes through its own edit and synchronous commit, so the
                            // three writes are separate and not atomic as a group; commit blocking
                            // is acceptable because this runs off the main thread.
                            context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                ?.putString("somethingChannelWordKey", encryptUpdateKey)?.commit()
                            context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                ?.putString("baobao", word)?.commit()
                            context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                ?.putString("somethingChannelWordV", versionCode)?.commit()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Starts getChannelWord first, but that runs on its own thread, so both fetches proceed
     * concurrently with no ordering between their preference writes.
     */
    fun getWord(context: Context) {
        getChannelWord(context = context)


        // 创建请求
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/rsaWord.json")
            .build()
        thread {
            val client = OkHttpClient()
            runCatching { client.newCall(request).execute() }.getOrNull()?.use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string()// 读取响应内容
                    try {
                        val obj = JSONObject(responseText)
                        val v = obj.optString("v")
                        val vs = obj.optString("vs")
                        val w = obj.optString("w")
                        val ww = obj.optString("ww")
                        // The stored "dianyingV" number defaults to the installed app's
                        // versionCode when absent, so a fresh install only updates when the remote
                        // v is newer than the app build; for example with versionCode 12, v "13"
                        // updates and v "12" is skipped.
                        val dianying = context.getSharedPreferences("userData", MODE_PRIVATE)
                            .getInt(
                                "dianyingV",
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                            )
                        // A non-numeric v makes toInt throw, which jumps to the catch and also
                        // skips the "miaopingV" block below.
                        if (v.toInt() > dianying) {
                            val encryptUpdateKey = CryptoOffsiteUtils.getInstance()
                                .encryptUpdateKey(context, ww)
                            val encryptWwUpdateKey = CryptoOffsiteUtils.getInstance()
                                .encryptUpdateKey(context, ww)
                            // Each derived value is stored only when non-empty, so an empty
                            // encryption result leaves any previously stored value in place.
                            if (!TextUtils.isEmpty(encryptUpdateKey)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("dianyingVWordKey", encryptUpdateKey)?.commit()
                            }
                            if (!TextUtils.isEmpty(encryptWwUpdateKey)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("dianyingVWwWordKey", encryptWwUpdateKey)?.commit()
                            }
                            if (!TextUtils.isEmpty(w)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("dianyingVWord", w)?.commit()
                            }
                        }


                        // Same comparison as above but against "miaopingV" and the remote vs
                        // field, again defaulting to the app versionCode.
                        val miaoping = context.getSharedPreferences("userData", MODE_PRIVATE)
                            .getInt(
                                "miaopingV",
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                            )
                        if (vs.toInt() > miaoping) {
                            val encryptLiveUpdateKey =
                                CryptoOffsiteUtils.getInstance().encryptUpdateKey(context, ww)
                            val encryptLiveWwUpdateKey =
                                CryptoOffsiteUtils.getInstance().encryptUpdateKey(context, ww)
                            if (!TextUtils.isEmpty(encryptLiveUpdateKey)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("miaopingVWordKey", encryptLiveUpdateKey)
                                    ?.commit()
                            }
                            if (!TextUtils.isEmpty(encryptLiveWwUpdateKey)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("miaopingVWwWordKey", encryptLiveWwUpdateKey)
                                    ?.commit()
                            }
                            if (!TextUtils.isEmpty(w)) {
                                context.getSharedPreferences("userData", MODE_PRIVATE)?.edit()
                                    ?.putString("miaopingVWord", w)?.commit()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Fetches three optional fields on a background thread and passes each non-empty one to
     * decryType2String with its matching type constant; the return values are not used here.
     */
    fun getType2Word(context: Context) {
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/reply.json")
            .build()

        thread {
            val client = OkHttpClient()
            runCatching { client.newCall(request).execute() }.getOrNull()?.use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string() // 读取响应内容
                    try {
                        val obj = JSONObject(responseText)
                        val error = obj.optString("error")
                        if (!TextUtils.isEmpty(error)) {
                            CryptoOffsiteUtils.getInstance()
                                .decryType2String(error, context, CryptoOffsiteUtils.TYPE_ERROR)
                        }
                        val open = obj.optString("open")
                        if (!TextUtils.isEmpty(open)) {
                            CryptoOffsiteUtils.getInstance()
                                .decryType2String(open, context, CryptoOffsiteUtils.TYPE_OPEN)
                        }
                        val close = obj.optString("close")
                        if (!TextUtils.isEmpty(close)) {
                            CryptoOffsiteUtils.getInstance()
                                .decryType2String(close, context, CryptoOffsiteUtils.TYPE_CLOSE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Result channels observed by the screen; each is set on the main thread from viewModelScope
     * or the launch helpers, and several receive null to signal failure.
     */
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>>()
    val addUserAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val addAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val updateAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val allChatAIInfoResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>>()
    val addUserInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val addAiInfoResult = MutableLiveData<Pair<AssistantChatAIInfoBean?, Boolean>>()
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean, Boolean>>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean>()
    val getLimitCountResult = MutableLiveData<CountLimitBean>()
    val thirdPartySensitiveCheckResult = MutableLiveData<AssistantChatAIInfoBean>()
    val queryPortraitResult = MutableLiveData<PortraitListBean>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()
    val getAssistTipsResult = MutableLiveData<DefaultQuestionBean>()

    /**
     * 登录
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        // Lambdas are passed positionally to the base-class helper; the final false argument is
        // passed the same way by every helper call in this class.
        launchOnlyResultBody({
            loginBlock(entity, context)
        }, {
            loginSuccess(context)(it)
        }, {
            loginError(entity, this, context)(it)
        }, {
            loginFinally
        }, false)
    }

    fun getAllChatAIInfoNoThinkingByType(
        context: Context, type: Int, page: Int, pageSize: Int
    ) {
        viewModelScope.launch {
            getAllChatAIInfoNoThinkingByTypeTask(
                page, pageSize, this@AssistantChatViewModel, context, type
            )
        }
    }

    /**
     * Pages chat history by raw offset and limit for the current user's wxId; note the DAO takes
     * limit before offset.
     */
    fun getMoreChatAIInfoNoThinking(
        context: Context, type: Int, offset: Int, limit: Int
    ) {
        viewModelScope.launch {
            try {
                // If the database instance is null the safe calls produce null, which is posted
                // the same way as a thrown exception.
                val aiChatInfo = AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()
                val dataResult = aiChatInfo?.getAllAssistantChatInfo(
                    type, SpUser.getUserInfo().wxId, limit, offset
                )
                getMoreChatAIInfoNoThinkingResult.value = dataResult
            } catch (e: Exception) {
                getMoreChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    fun addAutoUserChatInfo(
        context: Context, bean: AssistantChatAIInfoBean
    ) {
        viewModelScope.launch {
            addAutoUserChatInfoTask(
                context, bean, this@AssistantChatViewModel
            )
        }
    }

    fun addAiAutoChatInfo(
        context: Context, bean: AssistantChatAIInfoBean
    ) {
        viewModelScope.launch {
            addAiAutoChatInfoTask(
                context, bean, this@AssistantChatViewModel
            )
        }
    }

    fun updateAiAutoInfo(context: Context, bean: AssistantChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            updateAiAutoInfoTask(delay, bean, context, this@AssistantChatViewModel)
        }
    }


    fun getAllChatAIInfoByType(
        context: Context, type: Int, page: Int, pageSize: Int
    ) {
        viewModelScope.launch {
            getAllChatAIInfoByTypeTask(
                page, pageSize, this@AssistantChatViewModel, context, type
            )
        }
    }

    fun addUserChatInfo(
        context: Context, bean: AssistantChatAIInfoBean
    ) {
        viewModelScope.launch {
            addUserChatInfoTask(
                context, bean, this@AssistantChatViewModel
            )
        }
    }

    fun addAiChatInfo(
        context: Context, bean: AssistantChatAIInfoBean, isSensitiveQuestion: Boolean
    ) {
        viewModelScope.launch {
            addAiChatInfoTask(
                context, bean, this@AssistantChatViewModel, isSensitiveQuestion
            )
        }
    }

    /**
     * Builds the stream request body and starts the request with an error count of 0.
     */
    fun sendStreamMsg(
        adapter: AssistantChatAdapter,
        id: Int,
        listData: String,
        isSensitiveQuestion: Boolean
    ) {
        try {
            val map = HashMap<String, Any>()
            map["messages"] = listData
            map["id"] = id
            if (isSensitiveQuestion) {
                KLog.e("dev01:::问题敏感")
                // msgType is 2 for a question flagged sensitive and 1 otherwise.
                map["msgType"] = 2
            } else {
                KLog.e("dev01:::问题不敏感")
                map["msgType"] = 1
            }
            // type depends only on id: 5001 gives 2, while 5000 and below give 3.
            if (id > 5000) {
                map["type"] = 2
            } else {
                map["type"] = 3
            }
            KLog.e("dev01:::$map")
            // The map is serialized to JSON, encrypted by encryptMap, and the result serialized to
            // JSON again to form the body.
            sendRequest(
                adapter,
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
                ), isSensitiveQuestion, 0
            )
        } catch (e: Exception) {
            // Any failure while building the body is only printed, so no request is sent and no
            // LiveData is updated.
            e.printStackTrace()
        }
    }

    /**
     * Opens a server-sent-event stream for one answer; the last adapter item is the message the
     * streamed text belongs to.
     */
    fun sendRequest(
        adapter: AssistantChatAdapter,
        requestBody: RequestBody,
        isSensitiveQuestion: Boolean,
        errorTime: Int
    ) {
        // The Accept header asks for an event stream and the token header carries the signed-in
        // user's token from SpUser.
        val request: Request = Request.Builder().url(HttpConstant.BASE_URL_STREAM + "chat/stream/aiAssistantList").header("Accept", "text/event-stream")
                .addHeader("token", SpUser.getToken())
                .post(requestBody).build()
        // Clears the last item's text before streaming; the adapter must hold at least one item or
        // this index throws.
        adapter.data[adapter.data.size - 1].first.content = ""
        // Mutable boxes created fresh for each request and shared with the listener, which keeps
        // the accumulated answer and a temporary buffer across callbacks.
        val answer = Ref.ObjectRef<String>().apply { element = "" }
        val tmpStr = Ref.ObjectRef<String>().apply { element = "" }
        // A new client is built for each request with a 120 second connect timeout and 2 minute
        // read and write timeouts, plus the DNS interceptor.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(DnsInterceptor()).build()
        // The listener receives this ViewModel, the adapter, the same request body and the current
        // errorTime, so all per-stream state lives in its arguments.
        EventSources.createFactory(okHttpClient).newEventSource(
            request,
            SendRequestEventSourceListener(
                isSensitiveQuestion, Ref.BooleanRef(), this, Ref.BooleanRef(), Ref.BooleanRef(), adapter, answer,
                Ref.IntRef(), ArrayList(), tmpStr, Ref.BooleanRef(), Ref.BooleanRef(), errorTime, requestBody
            )
        )
    }

    /**
     * Runs the update task without posting to any LiveData in this class.
     */
    fun updateAiInfo(context: Context, bean: AssistantChatAIInfoBean) {
        viewModelScope.launch {
            updateAiInfoTask(context, bean)
        }
    }

    /**
     * 删除聊天记录
     */
    fun deleteMoreChatInfo(context: Context, type: Int) {
        viewModelScope.launch {
            deleteMoreChatInfoTask(context, type, this@AssistantChatViewModel)
        }
    }

    /**
     * 发送聊天违规信息
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        // On failure sendViolationInfoResult becomes null; on success the shown code passes type,
        // word and this ViewModel to the success handler.
        launchOnlyResultBody({
            sendViolationInfoBlock(content, word, type)
        }, {
            sendViolationInfoSuccess(type, word, this)(it)
        }, {
            sendViolationInfoResult.value = null
        }, {
            sendViolationInfoFinally
        }, false)
    }

    /**
     * 发送聊天违规信息
     */
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        // The second, third and fourth lambdas supply the start, success and finally handlers
        // named after this method.
        launchNoResultBody(
            {
                sendReturnViolationInfoBlock(content, word, question)
            },
            {
                sendReturnViolationInfoStart
            },
            {
                sendReturnViolationInfoSuccess
            },
            {
                sendReturnViolationInfoFinally
            },
            false
        )
    }

    /**
     * 获取次数限制
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            getLimitCountBlock()
        }, {
            // All six limits are saved to SpUser before the event is posted, so event subscribers
            // reading SpUser see the new values.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            // Failure posts null and leaves the previously cached limits unchanged.
            getLimitCountResult.value = null
        }, {
            getLimitCountFinally
        }, false)
    }

    /**
     * 第三方文本敏感词识别
     */
    fun thirdPartySensitiveCheck(chatAIInfoBean: AssistantChatAIInfoBean) {
        launchNoResultBody({
            thirdPartySensitiveCheckBlock(chatAIInfoBean)
        }, {
            // The same bean that was checked is posted back when the second lambda runs.
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {
            thirdPartySensitiveCheckError(chatAIInfoBean, this)(it)
        }, {
            thirdPartySensitiveCheckFinally
        }, false)
    }

    /**
     * The position identifies which adapter item's streamed text is checked and is passed on to
     * the error handler.
     */
    fun streamSensitiveCheck(context: Context, adapter: AssistantChatAdapter, position: Int) {
        launchNoResultBody({
            streamSensitiveCheckBlock(adapter, position)
        }, {
            streamSensitiveCheckStart
        }, {
            streamSensitiveCheckError(adapter, position, this, context)(it)
        }, {
            streamSensitiveCheckFinally
        }, false)
    }

    /**
     * 个人肖像
     */
    fun queryPortrait() {
        viewModelScope.launch {
            try {
                val params: MutableMap<String, Any> = HashMap()
                // The only request parameter is the style id from Config, encrypted together with
                // the rest of the map.
                params["appId"] = Config.STYLE_ID
                val response = RetrofitUtils.getService(
                    PortraitService::class.java
                ).queryPortrait(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
                // The portrait list is posted only when code is 1 and both data and its list are
                // non-null; any other response posts null.
                if (response.code == 1 && response.data != null && response.data!!.list != null) {
                    queryPortraitResult.value = response.data
                } else {
                    queryPortraitResult.value = null
                }
            } catch (e: Exception) {
                // An exception shows its message as a toast and also posts null.
                ToastUtil.show(e.message)
                queryPortraitResult.value = null
            }
        }
    }

    /**
     * Reports the outcome as true or false, with a toast of the error message on failure.
     */
    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            addMsgCollectionBlock(title, question, answer)
        }, {
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {
            addMsgCollectionFinally
        }, false)
    }

    /**
     * Posts the loaded tips on success, or null after showing the error message as a toast.
     */
    fun getAssistTips(id: String) {
        launchOnlyResultBody({
            getAssistTipsBlock(id)
        }, {
            getAssistTipsResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getAssistTipsResult.value = null
        }, {
            getAssistTipsFinally
        }, false)
    }
}
