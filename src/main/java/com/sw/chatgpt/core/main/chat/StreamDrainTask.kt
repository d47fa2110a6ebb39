/*
 * Background consumer for one streamed answer. StreamEventListener appends sentence chunks to
 * strArray under its lock and sets the shared flags. This task types each chunk into the last
 * adapter item one character at a time and posts progress to the view model. It ends by posting a
 * final result or a retry event, or silently when retry is set.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.RetryChatAnswerWenXinEvent
import kotlin.jvm.internal.Ref

/**
 * SSE 流式对话：处理逐字输出（后台线程）。
 */
internal class StreamDrainTask(
    private val retry: Ref.BooleanRef,
    private val sensitiveStop: Ref.BooleanRef,
    private val adapter: ChatAdapter,
    private val stopAll: Ref.BooleanRef,
    private val resultCode: Ref.IntRef,
    private val answer: Ref.ObjectRef<String?>,
    private val viewModel: ChatViewModel,
    private val isSensitiveQuestion: Boolean,
    private val strArray: ArrayList<String>,
    private val bean: StreamTextBean,
    private val isStop: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        var needRetry = false
        var i = 0
        // i grows once per outer pass, so the loop ends either on a flag check or after that many
        // passes.
        while (i < 100000000) {
            if (retry.element) {
                break
            }
            if (sensitiveStop.element) {
                needRetry = true
                break
            }
            // stopAll is set when the server returned a resultMsg. The full answer then replaces
            // the text typed so far, and the final result carries the fixed message and the code
            // saved by the listener.
            if (stopAll.element) {
                val bean = StreamTextBean()
                bean.resultMsg = "不第三方校验"
                bean.resultCode = resultCode.element
                adapter.data[adapter.data.size - 1].content = answer.element.orEmpty()
                EventBusHelper.post(AnswerLoadingEvent(1, false))
                viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                break
            } else if (synchronized(strArray) { strArray.size > 0 }) {
                if (retry.element) {
                    break
                }
                if (sensitiveStop.element) {
                    needRetry = true
                    break
                }
                // The head chunk is only read here and is removed after all its characters are
                // shown, so the listener can keep appending under the same lock.
                val chatStr = synchronized(strArray) { strArray.get(0) }
                for (onceWord in chatStr.toCharArray()) {
                    if (retry.element) {
                        // Returns without posting the retry event, because onFailure has already
                        // resent the request.
                        return
                    }
                    if (sensitiveStop.element) {
                        needRetry = true
                        break
                    }
                    if (stopAll.element) {
                        val bean = StreamTextBean()
                        bean.resultMsg = "不第三方校验"
                        bean.resultCode = resultCode.element
                        adapter.data[adapter.data.size - 1].content = answer.element.orEmpty()
                        EventBusHelper.post(AnswerLoadingEvent(1, false))
                        viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                        return
                    }
                    // Each character waits 10 ms, so a 20-character chunk takes at least 200 ms to
                    // appear.
                    Thread.sleep(10)
                    adapter.data[adapter.data.size - 1].content =
                        adapter.data[adapter.data.size - 1].content + onceWord
                    // The same bean, the first event of the stream, is posted after every
                    // character.
                    viewModel.sendStreamMsgResult.postValue(bean)
                }
                if (needRetry) {
                    break
                }
                synchronized(strArray) { strArray.removeAt(0) }
            } else {
                // An empty queue with isStop set by onClosed means the stream ended normally.
                if (isStop.element) {
                    val bean = StreamTextBean()
                    EventBusHelper.post(AnswerLoadingEvent(1, false))
                    viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                    break
                }
                Thread.sleep(50)
            }
            i++
        }
        if (needRetry) {
            EventBusHelper.post(
                RetryChatAnswerWenXinEvent(
                    adapter.data[adapter.data.size - 1]
                )
            )
        }
    }
}
