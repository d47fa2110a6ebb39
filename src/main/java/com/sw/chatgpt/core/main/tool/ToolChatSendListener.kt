/*
 * Receives the server-sent events of one streamed tool-chat answer and feeds StreamDrainTask. Each
 * event is parsed as a StreamTextBean. Its text is buffered in tmpStr until a Chinese punctuation
 * mark or the end flag arrives, and then pushed onto strArray as one chunk. All Ref objects are
 * shared with the drain thread.
 */
package com.sw.chatgpt.core.main.tool

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import kotlin.Pair
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class ToolChatSendListener(
    private val isSensitiveQuestion: Boolean,
    private val isStart: Ref.BooleanRef,
    private val viewModel: ToolChatViewModel,
    private val sensitiveStop: Ref.BooleanRef,
    private val stopAll: Ref.BooleanRef,
    private val adapter: ToolChatAdapter,
    private val answer: Ref.ObjectRef<String>,
    private val resultCode: Ref.IntRef,
    private val strArray: ArrayList<String>,
    private val tmpStr: Ref.ObjectRef<String>,
    private val retry: Ref.BooleanRef,
    private val isStop: Ref.BooleanRef,
    private val errorTime: Int,
    private val requestBody: RequestBody
) : EventSourceListener() {
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("event - onEvent:" + data + "::::isSensitiveQuestion:::" + isSensitiveQuestion)
        val bean: StreamTextBean = Gson().fromJson<StreamTextBean>(
            data,
            StreamTextBean::class.java
        )
        // isStart ensures only one drain thread per listener. That thread receives this first
        // event's bean and reposts it for every character. The quota refresh happens only when
        // status is 1 and the tool limit is above 0.
        if (!isStart.element) {
            // 答案开始流动
            EventBusHelper.post(AnswerLoadingEvent(4, true))
            isStart.element= true
            if (SpUser.getStatus() == 1 && SpUser.getToolLimit() > 0) {
                // 刷新额度剩余数量
                viewModel.getLimitCount()
            }
            // 打字机效果
            thread(block = StreamDrainTask(retry,
                sensitiveStop,
                adapter,
                stopAll,
                resultCode,
                answer,
                viewModel,
                isSensitiveQuestion,
                strArray,
                bean,
                isStop))
        }
        // Once either flag is set, later events are ignored, so nothing more is queued.
        if (sensitiveStop.element) {
            return
        }
        if (stopAll.element) {
            return
        }
        if (bean.start) {
            (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean).chatId = bean.message
        } else {
            (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean).isThinking = false
            // A non-empty resultMsg ends the stream: the message and code are kept, and stopAll
            // makes the drain task post them as the final result.
            if (!TextUtils.isEmpty(bean.resultMsg)) {
                answer.element= (bean.resultMsg)
                resultCode.element=(bean.resultCode)
                stopAll.element=(true)
            } else if (!WordUtil.isChineseSymbol(bean.message) && !bean.end) {
                tmpStr.element += bean.message
            } else {
                // 检测敏感词
                if (isSensitiveQuestion) {
                    synchronized(strArray) { strArray.add(tmpStr.element + bean.message) }
                    tmpStr.element = ""
                } else {
                    // The sentence is trimmed and lowercased only for the check; the text that
                    // gets queued is the untrimmed original.
                    val answer = (tmpStr.element + bean.message).trim()
                    val levelBean: LevelBean =
                        SensitiveWordUtil.contains(answer.lowercase())
                    // 检测敏感词
                    if (levelBean.isFlag) {
                        // Setting this flag drops the sentence and makes the drain task post a
                        // retry event.
                        sensitiveStop.element = (true)
                        return
                    } else {
                        synchronized(strArray) { strArray.add(tmpStr.element + bean.message) }
                        tmpStr.element = ""
                    }
                }
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        KLog.e("event - onClosed")
        // Closing only marks the stream finished; the drain task ends once the queue is empty.
        isStop.element = true
        if (sensitiveStop.element) {
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        KLog.e("event - Failure:" + t?.message)
        if (sensitiveStop.element) {
            return
        }
        // Setting retry first ends the current drain thread. The new request then runs with
        // errorTime one higher, and at 3 the error result is posted instead.
        if (errorTime < 3) {
            retry.element = (true)
            viewModel.sendRequest(adapter, requestBody, isSensitiveQuestion, errorTime + 1)
        } else {
            val bean = StreamTextBean()
            bean.resultMsg = "不第三方校验"
            bean.resultCode = -4
            EventBusHelper.post(
                AnswerLoadingEvent(4, false)
            )
            viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
        }
    }
}
