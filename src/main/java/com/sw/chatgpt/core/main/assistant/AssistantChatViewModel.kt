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

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.concurrent.thread

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import org.json.JSONObject

class AssistantChatViewModel : BaseViewModel() {

    private fun getChannelWord(context: Context) {
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/channelRsaWord.json")
            .build()
        // execute() blocks, so the call runs on its own thread rather than on the caller's.
        thread {
            val client = OkHttpClient()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string() // 读取响应内容
                    try {
                        val obj = JSONObject(responseText)
                        val versionCode = obj.optString("versionCode")
                        val updateKey = obj.optString("updateKey")
                        val word = obj.optString("word")
                        val encryptUpdateKey =
                            CryptoOffsiteUtils.getInstance().encryptUpdateKey(context, updateKey)
                        // Nothing is stored unless both the encrypted key and the word are
                        // non-empty. versionCode is then written even if it is empty.
                        if (!TextUtils.isEmpty(encryptUpdateKey) && !TextUtils.isEmpty(word)) {
                            // Each value is committed on its own, synchronously, on this
                            // background thread.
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

    fun getWord(context: Context) {
        getChannelWord(context = context)


        // 创建请求
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/rsaWord.json")
            .build()
        thread {
            val client = OkHttpClient()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string()// 读取响应内容
                    try {
                        val obj = JSONObject(responseText)
                        val v = obj.optString("v")
                        val vs = obj.optString("vs")
                        val w = obj.optString("w")
                        val ww = obj.optString("ww")
                        // The stored version defaults to the app's own versionCode, so the server
                        // value must be higher than the installed version before anything is
                        // written.
                        val dianying = context.getSharedPreferences("userData", MODE_PRIVATE)
                            .getInt(
                                "dianyingV",
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                            )
                        // A non-numeric or empty "v" makes toInt throw. The outer catch then skips
                        // this block and the "vs" block below, so nothing is stored.
                        if (v.toInt() > dianying) {
                            val encryptUpdateKey = CryptoOffsiteUtils.getInstance()
                                .encryptUpdateKey(context, ww)
                            val encryptWwUpdateKey = CryptoOffsiteUtils.getInstance()
                                .encryptUpdateKey(context, ww)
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


                        val miaoping = context.getSharedPreferences("userData", MODE_PRIVATE)
                            .getInt(
                                "miaopingV",
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                            )
                        // This check is separate from the one above. Each stored version gates
                        // only its own keys.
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

    fun getType2Word(context: Context) {
        val request = okhttp3.Request.Builder()
            .url("https://word.example/static/word/reply.json")
            .build()

        thread {
            val client = OkHttpClient()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseText = response.body?.string() // 读取响应内容
                    try {
                        val obj = JSONObject(responseText)
                        val error = obj.optString("error")
                        // Each field is handled on its own. Empty fields are skipped, and the
                        // other fields are still processed.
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

    val allChatAIInfoNoThinkingResult = MutableLiveData<List<AssistantChatAIInfoBean>>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<List<AssistantChatAIInfoBean>>()
    val addUserAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val addAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val updateAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val allChatAIInfoResult = MutableLiveData<List<AssistantChatAIInfoBean>>()
    val addUserInfoResult = MutableLiveData<AssistantChatAIInfoBean>()
    val addAiInfoResult = MutableLiveData<Pair<AssistantChatAIInfoBean, Boolean>>()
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
        launchOnlyResultBody({
            loginBlock(entity, context)
        }, {
            loginSuccess(context)
        }, {
            loginError(entity, this, context)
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

    fun getMoreChatAIInfoNoThinking(
        context: Context, type: Int, offset: Int, limit: Int
    ) {
        viewModelScope.launch {
            try {
                val aiChatInfo = AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()
                // The DAO takes limit before offset, the reverse of this method's parameter order.
                val dataResult = aiChatInfo?.getAllAssistantChatInfo(
                    type, SpUser.getUserInfo().wxId, limit, offset
                )
                getMoreChatAIInfoNoThinkingResult.value = dataResult
            } catch (e: Exception) {
                // Any database failure is posted as null, so observers must handle a null list.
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
            // msgType 2 marks a sensitive question and 1 a normal one.
            if (isSensitiveQuestion) {
                KLog.e("dev01:::问题敏感")
                map["msgType"] = 2
            } else {
                KLog.e("dev01:::问题不敏感")
                map["msgType"] = 1
            }
            // The type is chosen by id: for example, id 5001 sends type 2, and id 5000 or below
            // sends type 3.
            if (id > 5000) {
                map["type"] = 2
            } else {
                map["type"] = 3
            }
            KLog.e("dev01:::$map")
            // The map is turned into JSON and encrypted, and the encrypted result is turned into
            // JSON again to form the body. Any failure while building it is only printed, and no
            // request is sent.
            sendRequest(
                adapter,
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
                ), isSensitiveQuestion, 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendRequest(
        adapter: AssistantChatAdapter,
        requestBody: RequestBody,
        isSensitiveQuestion: Boolean,
        errorTime: Int
    ) {
        // These flags are local to each sendRequest call, so each error kind posts its message at
        // most once per attempt. A retry starts with all flags cleared.
        var errUnKnow = false
        var errLongTime = false
        var errSystem = false
        var errNetWork = false
        var isStarted = false
        val request: Request = Request.Builder().url(HttpConstant.BASE_URL_STREAM + "chat/stream/aiAssistantList").header("Accept", "text/event-stream")
                .addHeader("token", SpUser.getToken())
                .post(requestBody).build()
        // The answer slot is the last adapter item, and its text is cleared before streaming
        // starts. adapter.data must not be empty here, or the index size - 1 fails before any
        // request is made.
        adapter.data[adapter.data.size - 1].apply {
            first.apply {
                content = ""
            }
        }
        var str = ""
        var listString: String? = ""
        val listData = ArrayList<String>()
        var chatTime: Int = 0
        // The read timeout is two minutes. A pause between streamed events longer than that ends
        // in the SocketTimeoutException branch.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(DnsInterceptor()).build()
        val stringRequestFactory = okHttpClient.let { EventSources.createFactory(it) }
        val listener = object : EventSourceListener() {

            // 正在回答的那条消息，类型和语言都取自它
            private val lastChatInfo = adapter.data[adapter.data.size - 1].first

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                try {
                    try {
                        // Both "[DONE]" and "DONE" end the stream. Only a non-sensitive question
                        // passes the gathered text, chunk count and keyword list on to be
                        // finished. A sensitive one ends with nothing more done.
                        if (data == "[DONE]" || data == "DONE") {
                            if (!isSensitiveQuestion) {
                                //非敏感完成
                                modefiedSensitiveStreamSuccess(
                                    chatTime,
                                    str,
                                    adapter,
                                    listData
                                )
                            } else {
                                // 敏感完成 不用处理什么
                            }
                        } else {
                            // The first non-DONE event carries a ChatReturnBean with the id and
                            // title. Every later event is parsed as a plain string chunk, so the
                            // order of events decides which parser is used.
                            if (!isStarted) {
                                isStarted = true
                                val dataBean = data.toBean<ResultBean<ChatReturnBean>>()
                                dataBean.data.let {
                                    sendStreamMsgResult.value = StreamTextBean().apply {
                                        if (this.id > 5000) {
                                            this.listType = true
                                        } else {
                                            this.listType = false
                                        }
                                        this.id = it.id
                                        this.title = it.title
                                        this.isSensitiveQuestion = isSensitiveQuestion
                                        this.errTime = errorTime
                                        this.type = lastChatInfo.type
                                        this.language = lastChatInfo.language
                                    }
                                }
                            } else {
                                val resultBean = try {
                                    data.toBean<ResultBean<String>>()
                                } catch (e: Exception) {
                                    // Parse failures are retried with a fresh request and
                                    // errorTime + 1. Once errorTime + 1 reaches 5 the stream gives
                                    // up, so errorTime runs 0 to 4, which is five attempts in
                                    // total. For example, a failure at errorTime 4 gives 5 >= 5,
                                    // so the error text is posted and no sixth request starts.
                                    if (errorTime + 1 >= 5) {
                                        sendStreamMsgResult.value = (
                                            StreamTextBean().apply {
                                                this.listType = false
                                                this.content =
                                                    "抱歉，我遇到了一些问题，暂时无法回答您的问题。请稍后再试或者更换关键词试试哦。"
                                                this.isSensitiveQuestion = true
                                                this.type = lastChatInfo.type
                                                this.language = lastChatInfo.language
                                            })
                                        onFailure(
                                            eventSource, Throwable("系统异常，请稍候重新尝试。"
                                        ), null
                                        )
                                        return
                                    }
                                    // The current stream is cancelled before the recursive retry
                                    // so that two streams never write into the same last adapter
                                    // item at once.
                                    eventSource.cancel()
                                    sendRequest(
                                        adapter, requestBody, isSensitiveQuestion, errorTime + 1
                                    )
                                    return
                                }


                                // Chunks holding these markers are dropped whole. They are neither
                                // appended to str nor posted.
                                if (resultBean.data?.contains("rin_code_server") == true || resultBean.data?.contains(
                                        "ork_code"
                                    ) == true
                                ) {
                                    return
                                }
                                // A PC_END chunk is ignored entirely and does not count toward
                                // chatTime.
                                if (resultBean.type == PC_END) {
                                    return
                                }
                                if (resultBean.type == CHAT_END) {
                                    // A closing chunk that holds the keyword marker replaces
                                    // listData with the lines between "1." and "3.". Lines are
                                    // made unique through a set and empty lines are dropped, so
                                    // "1.a\na\n\n3." gives one entry "1.a".
                                    if (resultBean.data?.contains("核心关键词") == true) {
                                        listData.clear()
                                        listData.addAll(
                                            resultBean.data.orEmpty()
                                                .substringFromTo("1.", "3.")
                                                .split("\n")
                                                .toMutableSet()
                                                .filter {
                                                    it.isNotEmpty()
                                                }
                                        )
                                    } else if (!isSensitiveQuestion) {
                                        checkLast()
                                    }
                                    return
                                }
                                var listType = false
                                if (str.contains("```")) {
                                    val dataStr = str.substringFromTo("```", "```")
                                    listString = dataStr.toString()
                                    if (str.count {
                                            it.toString() == "```"
                                        } % 2 == 0) {
                                        listType = true
                                    }
                                }
                                // When listType is true, str and listString are reset before this
                                // chunk is appended, so the text gathered from here on starts with
                                // this chunk.
                                if (listType) {
                                    listString = ""
                                    str = ""
                                }
                                // chatTime counts the text chunks that pass the filters above. Its
                                // value is handed on when DONE arrives.
                                chatTime++
                                resultBean.data?.let { it ->
                                    str = str.plus(it)
                                    sendStreamMsgResult.value = StreamTextBean().apply {
                                        this.listType = type != null
                                        this.content = resultBean.data ?: ""
                                        this.contentList = arrayListOf<String>().let { arr ->
                                            if (it.isNotEmpty()) {
                                                arr.add(it)
                                            }
                                            return@let arr
                                        }
                                        this.isSensitiveQuestion = isSensitiveQuestion
                                        this.type = lastChatInfo.type
                                        this.language = lastChatInfo.language
                                        // This assignment comes after the one above, so the id
                                        // check decides the final listType that gets posted.
                                        if (this.id > 5000) {
                                            this.listType = true
                                        } else {
                                            this.listType = false
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If posting the fallback text itself throws, the failure is passed to
                        // onFailure so an error message still reaches the UI.
                        try {

                            sendStreamMsgResult.value = StreamTextBean().apply {
                                this.listType = false
                                this.content =
                                    "抱歉，我遇到了一些问题，暂时无法回答您的问题。请稍后再试或者更换关键词试试哦。"
                                this.isSensitiveQuestion = true
                                this.type = lastChatInfo.type
                                this.language = lastChatInfo.language
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(
                                eventSource,
                                Throwable("系统异常，请稍候重新尝试。"),
                                null
                            )
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                eventSource: EventSource, t: Throwable?, response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                println("dev01 :: 这里不看了吧::onFailure::t::${t.toString()}")
                println("dev01 :: 这里不看了吧::onFailure::response::$response")
                // The stream is cancelled on every failure before any message is posted, so no
                // further events reach onEvent.
                eventSource.cancel()
                when (t) {
                    is UnknownHostException -> {
                        if (!errNetWork) {
                            errNetWork = true
                            try {
                                sendStreamMsgResult.value = StreamTextBean().apply {
                                    this.listType = false
                                    this.content = "网络连接出错，请检查您的网络"
                                    this.isSensitiveQuestion = true
                                    this.type = lastChatInfo.type
                                    this.language = lastChatInfo.language
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                    is SocketTimeoutException -> {
                        if (!errLongTime) {
                            errLongTime = true
                            try {
                                sendStreamMsgResult.value = StreamTextBean().apply {
                                    this.listType = false
                                    this.content =
                                        "抱歉，我遇到了一些问题，暂时无法回答您的问题。请稍后再试或者更换关键词试试哦。"
                                    this.isSensitiveQuestion = true
                                    this.type = lastChatInfo.type
                                    this.language = lastChatInfo.language
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                    is SSLPeerUnverifiedException -> {
                        if (!errSystem) {
                            errSystem = true
                            try {
                                sendStreamMsgResult.value = StreamTextBean().apply {
                                    this.listType = false
                                    this.content =
                                        "抱歉，我遇到了一些问题，暂时无法回答您的问题。请稍后再试或者更换关键词试试哦。"
                                    this.isSensitiveQuestion = true
                                    this.type = lastChatInfo.type
                                    this.language = lastChatInfo.language
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    else -> {
                        if (!errUnKnow) {
                            errUnKnow = true
                            try {
                                sendStreamMsgResult.value = StreamTextBean().apply {
                                    this.listType = false
                                    this.content =
                                        "抱歉，我遇到了一些问题，暂时无法回答您的问题。请稍后再试或者更换关键词试试哦。"
                                    this.isSensitiveQuestion = true
                                    this.type = lastChatInfo.type
                                    this.language = lastChatInfo.language
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A cancel makes OkHttp report a "Canceled" failure. That case is
                                // not sent back into onFailure, so a cancel does not loop.
                                if (!t.toString().contains("Canceled")) {
                                    onFailure(
                                        eventSource, Throwable("系统异常，请稍候重新尝试。"), null
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        stringRequestFactory.newEventSource(request, listener)
    }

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
        launchOnlyResultBody({
            sendViolationInfoBlock(content, word, type)
        }, {
            sendViolationInfoSuccess(type, word, this)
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
            // The limits are saved before the event is posted, so subscribers that read SpUser see
            // the new values.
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
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {
            thirdPartySensitiveCheckError(chatAIInfoBean, this)
        }, {
            thirdPartySensitiveCheckFinally
        }, false)
    }

    fun streamSensitiveCheck(context: Context, adapter: AssistantChatAdapter, position: Int) {
        launchNoResultBody({
            streamSensitiveCheckBlock(adapter, position)
        }, {
            streamSensitiveCheckStart
        }, {
            streamSensitiveCheckError(adapter, position, this, context)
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
                params["appId"] = Config.STYLE_ID
                val response = RetrofitUtils.getService(
                    PortraitService::class.java
                ).queryPortrait(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
                // The call counts as a success only when code is 1 and a non-null list is present.
                // Every other case posts null.
                if (response.code == 1 && response.data != null && response.data!!.list != null) {
                    queryPortraitResult.value = response.data
                } else {
                    queryPortraitResult.value = null
                }
            } catch (e: Exception) {
                // A thrown error is shown to the user as a toast and also posted as null.
                ToastUtil.show(e.message)
                queryPortraitResult.value = null
            }
        }
    }

    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            addMsgCollectionBlock(title, question, answer)
        }, {
            addMsgCollectionResult.value = true
        }, {
            // On failure the server's error message is shown and false is posted, so observers can
            // tell failure apart from success.
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {
            addMsgCollectionFinally
        }, false)
    }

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
