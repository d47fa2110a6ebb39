package com.sw.chatgpt.core.main.tool

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.tencent.stat.StatConfig

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class ToolChatViewModel : BaseViewModel() {

    val allChatAIInfoNoThinkingResult = MutableLiveData<List<ToolChatAIInfoBean>>()
    val firstChatAIInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<List<ToolChatAIInfoBean>>()
    val addUserAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()

    val allChatAIInfoResult = MutableLiveData<List<ToolChatAIInfoBean>>()
    val addUserInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<Pair<ToolChatAIInfoBean?,Boolean>>()
    val sendStreamMsgResult = MutableLiveData<StreamTextBean?>()
    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean?,Boolean>>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean?>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean?>()

    fun getWord(context: Context) {
        getChannelWord(context)

        val request = Request.Builder()
            .url("https://static.example/static/word/rsaWord.json")
            .build()

        thread {
            val okHttpClient = OkHttpClient()
            try {
                val response: Response = okHttpClient.newCall(request).execute()
                val result = response.body!!.string()

                try {
                    val userListType = object : TypeToken<WordBean>() {}.type
                    val wordBean: WordBean = Gson().fromJson(result, userListType)


                    //拼接成自己需要的数据
                    var mergeList = MyApplication.mInstance.insertDate(wordBean.dataList!!)
                    //如果都已经发过了,就直接随机抽一个
                    if (mergeList == null) {
                        mergeList = wordBean.dataList!!.random().word
                    }

                    // 使用生成的密钥加密内容
                    val encryptedContent = MyApplication.mInstance.encrypt(mergeList!!)
                    SPStaticUtils.put(HttpConstant.SPXZ, encryptedContent)

                } catch (_: Exception) {
                    // The raw response is stored, encrypted, only when a value already exists; on
                    // first run a parse failure leaves the key unset.
                    if (!SPStaticUtils.getString(HttpConstant.SPXZ).isNullOrEmpty()) {
                        SPStaticUtils.put(HttpConstant.SPXZ, MyApplication.mInstance.encrypt(result))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Each call creates a fresh client, so its dispatcher threads are shut down when
                // the call finishes, whatever the outcome.
                okHttpClient.dispatcher.executorService.shutdown()
            }
        }
    }


    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://static.example/static/word/reply.json")
            .build()

        thread {
            val okHttpClient = OkHttpClient()
            try {
                val response: Response = okHttpClient.newCall(request).execute()
                val result = response.body!!.string()

                try {
                    val userListType = object : TypeToken<WordBean>() {}.type
                    val wordBean: WordBean = Gson().fromJson(result, userListType)


                    //拼接成自己需要的数据
                    var mergeList = MyApplication.mInstance.insertDate(wordBean.dataList!!)
                    //如果都已经发过了,就直接随机抽一个
                    if (mergeList == null) {
                        mergeList = wordBean.dataList!!.random().word
                    }
                    SPStaticUtils.put(HttpConstant.SPTZ, mergeList!!)
                } catch (_: Exception) {
                    // A parse failure clears an existing value to "" and leaves a missing one
                    // untouched.
                    if (!SPStaticUtils.getString(HttpConstant.SPTZ).isNullOrEmpty()) {
                        SPStaticUtils.put(HttpConstant.SPTZ, "")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                okHttpClient.dispatcher.executorService.shutdown()
            }
        }
    }

    //同步渠道词
    private fun getChannelWord(context: Context){
        val request = Request.Builder()
            .url("https://static.example/static/word/channelRsaWord.json")
            .build()

        thread {
            val okHttpClient = OkHttpClient()
            try {
                val response: Response = okHttpClient.newCall(request).execute()
                val result = response.body!!.string()

                try {
                    val userListType = object : TypeToken<WordBean>() {}.type
                    val wordBean: WordBean = Gson().fromJson(result, userListType)


                    //拼接成自己需要的数据
                    var mergeList = MyApplication.mInstance.insertDate(wordBean.dataList!!)
                    //如果都已经发过了,就直接随机抽一个
                    if (mergeList == null) {
                        mergeList = wordBean.dataList!!.random().word
                    }

                    // 使用生成的密钥加密内容
                    val encryptedContent = MyApplication.mInstance.encrypt(mergeList!!)
                    MyApplication.mInstance.setScoreByDate(encryptedContent)
                    SPStaticUtils.put(HttpConstant.SPCWX, encryptedContent)

                } catch (_: Exception) {
                    // Same fallback as getWord, but the encrypted raw response also goes to
                    // setScoreByDate before it is stored.
                    if (!SPStaticUtils.getString(HttpConstant.SPCWX).isNullOrEmpty()) {
                        MyApplication.mInstance.setScoreByDate(MyApplication.mInstance.encrypt(result))
                        SPStaticUtils.put(HttpConstant.SPCWX, MyApplication.mInstance.encrypt(result))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                okHttpClient.dispatcher.executorService.shutdown()
            }
        }
    }

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody(
            { apiService.getTTUserInfo(
                if (entity.loginType == 3) "huawei" else if (SPStaticUtils.getBoolean(SpConstant.IS_OPPO)) "oppo" else "qq",
                entity.openid!!,
                SPStaticUtils.getString(SpConstant.OAID_STRING) ?: "",
                AppUtils.getAppVersionName(),
                ActivityUtils.getTopActivity().packageName,
                BrandUtil.getUniqueIdentification(),
                AppUtils.getAppName(),
                "", "",
                SPStaticUtils.getBoolean(SpConstant.IS_APP_TT),
                EnvUtils.isDebug(),
                EnvUtils.isUmeng(context))
            },
            {
                //设置统计用户信息
                StatConfig.setCustomUserId(context, it.wxId)

                //设置服务码
                SPStaticUtils.put(HttpConstant.SPXZ, "YOUR_SERVICE_CODE_${it.wxId}")

                //服务端生成 ,返回缓存至本地
                SPStaticUtils.put(HttpConstant.SPMESSAGE, it.invitationCode ?: "YOUR_DEFAULT_INVITATION_CODE")
            },
            {
                mError.value = it
            },
            {
            },
            false
        )
    }

    //获取type分类的全部聊天缓存数据
    fun getAllChatAIInfoNoThinkingByType(context: Context, type:Int, page:Int, pageSize:Int) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                // Rows are fetched newest first with offset (page-1)*pageSize and then reversed,
                // so each page is shown oldest to newest. With page 2 and pageSize 20, the offset
                // is 20.
                val instance = db?.toolChatAiInfoDao()?.getAllToolChatInfoReverse(type, SpUser.getUserInfo().wxId,pageSize, (page-1) * pageSize)

                allChatAIInfoNoThinkingResult.value = instance?.reversed()
            }catch (e: Exception) {
                allChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    //获取type分类的第一条聊天缓存数据
    fun firstChatAIInfo(context: Context, type:Int) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                val instance = db?.toolChatAiInfoDao()?.getFirstToolChatInfo(type, SpUser.getUserInfo().wxId)

                // get(0) on an empty result throws, and the catch then publishes null, so "no
                // rows" and a failed query look the same to observers.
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
                // offset is passed directly here, unlike the page-based variant above, so callers
                // must supply a row offset and not a page number.
                val instance = db?.toolChatAiInfoDao()?.getAllToolChatInfo(type, SpUser.getUserInfo().wxId,limit, offset)

                getMoreChatAIInfoNoThinkingResult.value = instance
            }catch (e: Exception) {
                getMoreChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    fun addAutoUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            try{
                val db = AiInfoDatabase.getInstance(context)
                db?.toolChatAiInfoDao()?.insertChatInfo(bean)

                addUserAutoInfoResult.value = bean
            }catch (e: Exception){
                addUserAutoInfoResult.value = null
            }
        }
    }

    fun addAiAutoChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            try{
                val db = AiInfoDatabase.getInstance(context)
                db?.toolChatAiInfoDao()?.insertChatInfo(bean)

                addAiAutoInfoResult.value = bean
            }catch (e: Exception){
                addAiAutoInfoResult.value = null
            }
        }
    }

    fun updateAiAutoInfo(context: Context, bean: ToolChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            try{
                // The update is delayed in the coroutine, so cancelling viewModelScope before it
                // ends skips the write entirely.
                delay(delay)
                val db = AiInfoDatabase.getInstance(context)
                // The !! on the DAO means a null database throws and reports null, where the other
                // methods silently skip the write.
                db?.toolChatAiInfoDao()!!.updateChatInfo(
                    bean.content!!,
                    bean.qNum!!,
                    bean.aNum!!,
                    bean.liked,
                    bean.time!!
                )

                updateAiAutoInfoResult.value = bean
            }catch (e: Exception){
                updateAiAutoInfoResult.value = null
            }
        }
    }

    //获取type分类的全部聊天缓存数据
    fun getAllChatAIInfoByType(context: Context, type: Int, offset: Int, limit: Int) {
        viewModelScope.launch{
            try {
                val db = AiInfoDatabase.getInstance(context)
                val instance = db?.toolChatAiInfoDao()?.getAllToolChatInfo(type, SpUser.getUserInfo().wxId,limit, offset)

                allChatAIInfoResult.value = instance
            }catch (e: Exception) {
                allChatAIInfoResult.value = null
            }
        }
    }


    fun addUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        viewModelScope.launch {
            try{
                val db = AiInfoDatabase.getInstance(context)
                db?.toolChatAiInfoDao()?.insertChatInfo(bean)

                addUserInfoResult.value = bean
            }catch (e: Exception){
                addUserInfoResult.value = null
            }
        }
    }

    fun addAiChatInfo(context: Context, bean: ToolChatAIInfoBean,isSensitiveQuestion:Boolean) {
        viewModelScope.launch {
            try{
                val db = AiInfoDatabase.getInstance(context)
                db?.toolChatAiInfoDao()?.insertChatInfo(bean)

                addAiInfoResult.value = Pair(bean,isSensitiveQuestion)
            }catch (e: Exception){
                addAiInfoResult.value = Pair(null,isSensitiveQuestion)
            }
        }
    }

    // 更新消息
    fun updateAiInfo(context: Context, bean: ToolChatAIInfoBean) {
        // There is no try/catch here, so any null field hit by !! fails inside the coroutine and
        // no LiveData is updated.
        viewModelScope.launch {
            val db = AiInfoDatabase.getInstance(context)
            db?.toolChatAiInfoDao()?.updateAIAnswerChatInfo(bean.content!!,
                bean.contentReason!!,
                bean.qNum!!,
                bean.aNum!!,
                bean.isExpand,
                bean.isShow,
                bean.liked,
                bean.time!!)
        }
    }

    fun deleteMoreChatInfo(context: Context, type: Int) {
        viewModelScope.launch {
            try {
                val db = AiInfoDatabase.getInstance(context)
                db?.toolChatAiInfoDao()?.deleteAllToolChatInfo(type, SpUser.getUserInfo().wxId)

                deleteMoreChatInfoResult.value = true
            }catch (e: Exception) {
                deleteMoreChatInfoResult.value = false
            }
        }
    }


    fun sendViolationInfo(content: String, word: String,type:String) {
        launchOnlyResultBody(
            { apiService.sendViolationInfo(content, word,type) },
            {
                sendViolationInfoResult.value = it
            },
            {
                sendViolationInfoResult.value = null
            },
            {
            },
            false
        )
    }


    fun sendReturnViolationInfo(content: String, word: String,question: String) {
        launchNoResultBody(
            { apiService.sendReturnViolationInfo(content,word,question)},
            {
            },
            {
            },
            {
            },
            false
        )
    }


    // 流式获取数据
    fun sendStreamMsg(adapter: ToolChatAdapter,listData: String,isSensitiveQuestion: Boolean) {
        try {
                val map = HashMap<String, Any>()
                map["messages"] = listData
                map["funType"] = 1
                // msgType is 2 for a sensitive question and 1 otherwise; funType is always 1 for
                // this screen.
                if (isSensitiveQuestion){
                    map["msgType"] = 2
                }else{
                    map["msgType"] = 1
                }
                val jsonObjectString = Gson().toJson(map)
                // The plain JSON map is encrypted first and the encrypted result is serialized
                // again, so the body sent is JSON of the encrypted form and not the original map.
                val jsonObject = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(jsonObjectString))


                sendRequest(
                    adapter,
                    jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    isSensitiveQuestion,
                0
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun sendRequest(
        adapter: ToolChatAdapter,
        postData: RequestBody,
        isSensitiveQuestion: Boolean,
        errorTime:Int
    ){
        var isVisitOutline = false
        var firstTokenTime = false
        var visitOutlineStart = false
        var isThinking = false


        val request = Request.Builder().url(HttpConstant.BASE_URL_STREAM+"chat/stream/sendMsgList")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(postData)
            .build()

        // 清空最后一条消息的内容，等待流式返回
        (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean).content = ""
        var showText = ""
        var reasoningContent = ""
        val playJsonList = ArrayList<String>()
        var textType = ""
        var allSensitiveText = 0
        // Each request builds its own client with two-minute read and write timeouts, because a
        // streamed answer can pause for a long time between events.
        EventSources.createFactory(
            OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.MINUTES)  // read time out 设置为2分钟
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(DnsInterceptor())
                .build()
        ).newEventSource(
            request = request,
            listener = object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    // "[DONE]" marks the end of the stream and is not content. Only the visit
                    // outline flag is reset here; completion is handled in onClosed.
                    if (data == "[DONE]") {
                        if (textType == "visit"){
                            visitOutlineStart = false
                        }
                        return
                    }

                }

                override fun onClosed(eventSource: EventSource) {
                    Log.i("JWT_TAG", "---onClosed  ${reasoningContent} $showText  ")

                    // 在主线程中执行 UI 操作
                    Handler(Looper.getMainLooper()).post {
                        val item = adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean
                        item.isShow = 1
                        item.time = TimeUtils.getNowMills()
                        // qNum is reset to 0 and aNum is recomputed from the final content, so the
                        // stored counts reflect the completed answer and not the question.
                        item.qNum = 0
                        item.aNum = strLengthCode(item.content!!)
                        adapter.notifyItemChanged(adapter.data.size - 1)
                        // Persisting here fires addAiInfoResult with the same isSensitiveQuestion
                        // passed to sendStreamMsg, so observers can branch on it.
                        addAiChatInfo(AppUtils.getApp(), item, isSensitiveQuestion)
                    }
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    // errorTime is 0 on the first attempt and 1 on the retry, so a failed stream
                    // is re-sent exactly once with the same body. A second failure falls through
                    // to the error branch and is never retried again.
                    if (errorTime == 0) {
                        //请求错误第二次在请求一次
                        sendRequest(adapter,postData,isSensitiveQuestion, 1)
                        return
                    }else{
                        // 在主线程中执行 UI 操作
                        Handler(Looper.getMainLooper()).post {
                            val item = adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean
                            item.isShow = 1
                            item.contentReason = "网络错误，请稍后重试~~~~~"
                            item.time = TimeUtils.getNowMills()
                            item.qNum = 0
                            // content was set to "" before streaming, so the non-null assertion
                            // holds unless something else nulled it in between.
                            item.aNum = strLengthCode(item.content!!)
                            adapter.notifyItemChanged(adapter.data.size - 1)
                            addAiChatInfo(AppUtils.getApp(), item, isSensitiveQuestion)
                        }
                    }

                }
            }
        )
    }

    //调用三方敏感查询
    fun thirdPartySensitiveCheck(chatAIInfoBean: ToolChatAIInfoBean) {
        launchNoResultBody(
            { apiService.thirdPartySensitiveCheck(chatAIInfoBean.content!!) },
            {
                // The same bean is published on success and on error, so observers proceed either
                // way and cannot tell the outcomes apart.
                thirdPartySensitiveCheckResult.value = chatAIInfoBean
            },
            {
                thirdPartySensitiveCheckResult.value = chatAIInfoBean
            },
            {
            },
            false
        )
    }

    //流式检测命中的词汇
    fun streamSensitiveCheck(context: Context, adapter: ToolChatAdapter, position: Int) {
        launchNoResultBody(
            {
                // The item is read by position when the request runs; if the list shifts before
                // then, a different message is checked.
                val item =adapter.data[position] as ToolChatAIInfoBean
                apiService.streamSensitiveCheck(item.content!!)
             },
            {},
            {
                // Only failure changes the item: it is marked shown with a network error reason
                // and its counts are recomputed. Unlike the stream path, it is not saved to the
                // database.
                Handler(Looper.getMainLooper()).post {
                    val item = adapter.data[position] as ToolChatAIInfoBean
                    item.isShow = 1
                    item.contentReason = "网络错误，请稍后重试~~~~~"
                    item.time = TimeUtils.getNowMills()
                    item.qNum = 0
                    item.aNum = strLengthCode(item.content ?: "")
                    adapter.notifyItemChanged(position)
                }
            },
            {},
            false
        )
    }

    fun addMsgCollection(title:String,question: String,answer: String) {
        launchNoResultBody(
            { apiService.addMsgCollection(title,question,answer) },
            {
                addMsgCollectionResult.value = true
            },
            {
                // The server's error message is shown to the user before false is published.
                ToastUtil.show(it.errMsg)
                addMsgCollectionResult.value = false
            },
            {
            },
            false
        )
    }

    fun getLimitCount() {
        launchOnlyResultBody(
            { apiService.getLimitCount() },
            {
                // All limits are cached before the event is posted, so LimitCountEvent receivers
                // can read the new values from SpUser.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)

                EventBusHelper.post(LimitCountEvent())

                getLimitCountResult.value = it
            },
            {
                getLimitCountResult.value = null
            },
            {
            },
            false
        )
    }
}
