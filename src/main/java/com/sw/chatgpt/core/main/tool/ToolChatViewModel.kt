/*
 * Backs a tool chat screen: each public method starts work and reports back through one of the
 * MutableLiveData fields, which the screen observes. Local history is read from and written to
 * AiInfoDatabase inside viewModelScope, filtered by chat type and the current user's wxId. Network
 * calls go through BaseViewModel's launchOnlyResultBody or launchNoResultBody, each with its own
 * success, error and completion handlers. The three word loaders run on plain threads. Replies
 * stream as server-sent events: sendStreamMsg builds and encrypts the body, and sendRequest blanks
 * the adapter's last message and opens the stream with a ToolChatSendListener as the event
 * receiver.
 */
package com.sw.chatgpt.core.main.tool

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
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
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

class ToolChatViewModel : BaseViewModel() {

    /**
     * The "NoThinking" and "Auto" results are one group, kept apart from the fields below, so
     * observers of one flow are not fired by the other.
     */
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ToolChatAIInfoBean>>()
    val firstChatAIInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ToolChatAIInfoBean>>()
    val addUserAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()

    val allChatAIInfoResult = MutableLiveData<MutableList<ToolChatAIInfoBean>>()
    val addUserInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<Pair<ToolChatAIInfoBean?,Boolean>>()
    val sendStreamMsgResult = MutableLiveData<StreamTextBean?>()
    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean,Boolean>>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()

    fun getWord(context: Context) {
        // The channel words are requested first, but each loader gets its own thread, so nothing
        // fixes which one finishes first.
        getChannelWord(context)

        val request = Request.Builder()
            .url("https://static.example/static/word/rsaWord.json")
            .build()

        // kotlin.concurrent.thread starts at once and is not tied to viewModelScope, so it keeps
        // running after the ViewModel is cleared.
        thread { loadWord(request, context) }
    }


    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://static.example/static/word/reply.json")
            .build()

        thread { loadType2Word(request, context) }
    }

    //同步渠道词
    private fun getChannelWord(context: Context){
        val request = Request.Builder()
            .url("https://static.example/static/word/channelRsaWord.json")
            .build()

        thread { loadChannelWord(request, context) }
    }

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        // On success the handler gets the context; on failure it also gets the entity and this
        // ViewModel.
        launchOnlyResultBody(
            { loginRequest(entity, context) },
            LoginSuccessHandler(context),
            LoginFailureHandler(entity, this, context),
            LoginNoOpCallback,
            false
        )
    }

    //获取type分类的全部聊天缓存数据
    fun getAllChatAIInfoNoThinkingByType(context: Context, type:Int, page:Int, pageSize:Int) {
        viewModelScope.launch{
            // The qualified this is needed because inside launch, this is the CoroutineScope.
            loadAllChatAIInfoNoThinkingByType(page, pageSize, this@ToolChatViewModel, context, type)
        }
    }

    //获取type分类的第一条聊天缓存数据
    fun firstChatAIInfo(context: Context, type:Int) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                // A null database or DAO makes instance null, and the result becomes null.
                val instance = db?.toolChatAiInfoDao()?.getFirstToolChatInfo(type, SpUser.getUserInfo().wxId)

                // get(0) on an empty list throws; the catch below turns that into null, like any
                // other failure.
                firstChatAIInfoResult.value = instance?.get(0)
            }catch (e: Exception) {
                firstChatAIInfoResult.value = null
            }
        }
    }

    //加载更多 type分类的聊天缓存数据
    fun getMoreChatAIInfoNoThinking(
        context: Context,
        type: Int,
        offset:Int,
        limit:Int
    ) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                // The DAO takes limit before offset, the reverse of this method's parameters;
                // offset 20 and limit 10 become getAllToolChatInfo(type, wxId, 10, 20).
                val instance = db?.toolChatAiInfoDao()?.getAllToolChatInfo(type, SpUser.getUserInfo().wxId,limit, offset)

                // Assigning value directly is valid because viewModelScope runs on the main
                // dispatcher.
                getMoreChatAIInfoNoThinkingResult.value = instance
            }catch (e: Exception) {
                getMoreChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    fun addAutoUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            // This calls the three-argument overload, not this method, so it does not recurse.
            addAutoUserChatInfo(context, bean, this@ToolChatViewModel)
        }
    }

    fun addAiAutoChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            addAiAutoChatInfo(context, bean, this@ToolChatViewModel)
        }
    }

    fun updateAiAutoInfo(context: Context, bean: ToolChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            // The delay is passed first, ahead of the bean and the context, to updateAiAutoInfo.
            updateAiAutoInfo(delay, bean, context)
        }
    }

    //获取type分类的全部聊天缓存数据
    fun getAllChatAIInfoByType(context: Context, type: Int, offset: Int, limit: Int) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                // This is the same query as getMoreChatAIInfoNoThinking, with the same
                // limit-then-offset order, but it posts to allChatAIInfoResult instead.
                val instance = db?.toolChatAiInfoDao()?.getAllToolChatInfo(type, SpUser.getUserInfo().wxId,limit, offset)

                allChatAIInfoResult.value = instance
            }catch (e: Exception) {
                allChatAIInfoResult.value = null
            }
        }
    }


    fun addUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            addUserChatInfo(context, bean, this@ToolChatViewModel)
        }
    }

    fun addAiChatInfo(context: Context, bean: ToolChatAIInfoBean,isSensitiveQuestion:Boolean) {
        viewModelScope.launch {
            addAiChatInfo(context, bean, this@ToolChatViewModel, isSensitiveQuestion)
        }
    }

    // 更新消息
    fun updateAiInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            updateAiInfoTask(context, bean)
        }
    }

    fun deleteMoreChatInfo(context: Context, type: Int) {
        viewModelScope.launch {
            deleteMoreChatInfo(context, type, this@ToolChatViewModel)
        }
    }


    fun sendViolationInfo(content: String, word: String,type:String) {
        launchOnlyResultBody(
            { sendViolationInfoCall(content, word, type) },
            SendViolationInfoOnSuccess(type, word, this),
            {
                // Any failure clears the result to null, so observers must handle the missing
                // value.
                sendViolationInfoResult.value = null
            },
            sendViolationInfoOnComplete,
            false
        )
    }


    fun sendReturnViolationInfo(content: String, word: String,question: String) {
        // Unlike sendViolationInfo, no result body is read here; the outcome reaches the named
        // start, error and completion handlers only.
        launchNoResultBody(
            { sendReturnViolationInfoCall(content, word, question) },
            sendReturnViolationInfoOnStart,
            sendReturnViolationInfoOnError,
            sendReturnViolationInfoOnComplete,
            false
        )
    }


    // 流式获取数据
    fun sendStreamMsg(adapter: ToolChatAdapter,listData: String,isSensitiveQuestion: Boolean) {
        try {
                // The body carries the messages string, funType 1, and msgType 2 for a sensitive
                // question or 1 otherwise; for example, isSensitiveQuestion true gives msgType 2.
                val map = HashMap<String, Any>()
                map["messages"] = listData
                map["funType"] = 1
                if (isSensitiveQuestion){
                    map["msgType"] = 2
                }else{
                    map["msgType"] = 1
                }
                val jsonObjectString = Gson().toJson(map)
                // The plain JSON goes through encryptMap, and that result is serialised again;
                // only this second JSON is sent.
                val jsonObject = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(jsonObjectString))


                // errorTime starts at 0 for a new message; the listener receives it along with
                // postData.
                sendRequest(
                    adapter,
                    jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    isSensitiveQuestion,
                0
                )
        } catch (e: java.lang.Exception) {
            // A failure while building or encrypting is only printed, so no LiveData is updated
            // and no stream is opened.
            e.printStackTrace()
        }
    }

    fun sendRequest(
        adapter: ToolChatAdapter,
        postData: RequestBody,
        isSensitiveQuestion: Boolean,
        errorTime:Int
    ){
        // Precondition: adapter.data must be non-empty and end with a ToolChatAIInfoBean; with an
        // empty list, size - 1 is -1 and the lookup throws before the stream opens.
        val request = Request.Builder().url(HttpConstant.BASE_URL_STREAM+"chat/stream/sendMsgList")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(postData)
            .build()

        // 清空最后一条消息的内容，等待流式返回
        (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean).content = ""
        // The Ref holders are mutable boxes handed to the listener, so its callbacks can build up
        // text across events; fresh ones each call keep requests from sharing state.
        val answer = Ref.ObjectRef<String>().apply { element = "" }
        val tmpStr = Ref.ObjectRef<String>().apply { element = "" }
        // Each call builds its own OkHttpClient with a 120-second connect timeout and 2-minute
        // read and write timeouts; the returned EventSource is not kept.
        EventSources.createFactory(
            OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.MINUTES)  // read time out 设置为2分钟
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(DnsInterceptor())
                .build()
        ).newEventSource(
            request = request,
            listener = ToolChatSendListener(
                isSensitiveQuestion, Ref.BooleanRef(), this, Ref.BooleanRef(), Ref.BooleanRef(), adapter, answer,
                Ref.IntRef(), ArrayList(), tmpStr, Ref.BooleanRef(), Ref.BooleanRef(), errorTime, postData
            )
        )
    }

    //调用三方敏感查询
    fun thirdPartySensitiveCheck(chatAIInfoBean: ToolChatAIInfoBean) {
        launchNoResultBody(
            { thirdPartySensitiveCheckCall(chatAIInfoBean) },
            {
                // The second callback posts the same bean back to observers.
                thirdPartySensitiveCheckResult.value = chatAIInfoBean
            },
            ThirdPartySensitiveCheckOnError(chatAIInfoBean, this),
            thirdPartySensitiveCheckOnComplete,
            false
        )
    }

    //流式检测命中的词汇
    fun streamSensitiveCheck(context: Context, adapter: ToolChatAdapter, position: Int) {
        // The adapter and position go to both the call and the error handler, so an error can act
        // on the same item.
        launchNoResultBody(
            { streamSensitiveCheckCall(adapter, position) },
            streamSensitiveCheckOnStart,
            StreamSensitiveCheckOnError(adapter, position, this, context),
            streamSensitiveCheckOnComplete,
            false
        )
    }

    fun addMsgCollection(title:String,question: String,answer: String) {
        launchNoResultBody(
            { addMsgCollectionCall(title, question, answer) },
            {
                addMsgCollectionResult.value = true
            },
            {
                // The error callback's argument has errMsg, which is toasted before the result is
                // set to false.
                ToastUtil.show(it.errMsg)
                addMsgCollectionResult.value = false
            },
            addMsgCollectionDone,
            false
        )
    }

    fun getLimitCount() {
        launchOnlyResultBody(
            { getLimitCountCall() },
            {
                // All six limits are written to SpUser before the event is posted, so subscribers
                // that read SpUser see the new values.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)

                EventBusHelper.post(LimitCountEvent())

                // The LiveData is set last, after storage and the event; on failure it becomes
                // null and SpUser is left as it was.
                getLimitCountResult.value = it
            },
            {
                getLimitCountResult.value = null
            },
            ::doNothing,
            false
        )
    }
}
