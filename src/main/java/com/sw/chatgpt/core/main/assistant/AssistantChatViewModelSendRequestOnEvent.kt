/*
 * Drives the character-by-character display of a streamed assistant answer. A producer appends
 * chunks to strArray and sets the shared refs. invoke drains the chunks into the last adapter
 * item's content and posts progress and final results with postValue. It must run off the main
 * thread, since it sleeps. The order of flag checks sets priority: retry, then sensitive stop,
 * then stop-all, then normal completion through isStop.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.RetryAssistantAnswerWenXinEvent

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Typewriter loop that moves streamed chunks from strArray into the last adapter item, one
 * character every 10 ms, until a flag stops it; all flags are shared refs written by the stream
 * producer.
 */
internal class AssistantChatViewModelSendRequestOnEvent(
    private val retry: Ref.BooleanRef,
    private val sensitiveStop: Ref.BooleanRef,
    private val adapter: AssistantChatAdapter,
    private val stopAll: Ref.BooleanRef,
    private val resultCode: Ref.IntRef,
    private val answer: Ref.ObjectRef<String>,
    private val model: AssistantChatViewModel,
    private val isSensitiveQuestion: Boolean,
    private val strArray: ArrayList<String>,
    private val bean: StreamTextBean?,
    private val isStop: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        // Effectively unbounded; each empty pass sleeps 50 ms, so the loop ends through a flag,
        // not this range.
        for (k in 0..99999999) {
            // Retry ends the loop without posting anything and leaves the partially typed text in
            // place.
            if (retry.element) {
                break
            }

            // A sensitive-word hit asks for the last answer to be regenerated instead of finishing
            // it.
            if (sensitiveStop.element) {
                EventBusHelper.post(RetryAssistantAnswerWenXinEvent(adapter.data[adapter.data.size - 1].first))
                break
            }

            // Stop-all shows the whole accumulated answer at once and reports the final result
            // with the current result code.
            if (stopAll.element) {
                // This local bean shadows the constructor's bean; its resultCode is the shared
                // ref's value at the moment of stopping.
                val bean = StreamTextBean().apply {
                    resultMsg = "不第三方校验"
                    resultCode = this@AssistantChatViewModelSendRequestOnEvent.resultCode.element
                }
                (adapter.data[adapter.data.size - 1].first).content = answer.element
                EventBusHelper.post(AnswerLoadingEvent(2, false))
                // postValue is used because this runs off the main thread; if several values are
                // posted before dispatch, LiveData delivers only the latest.
                model.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                break
            }

            if (strArray.size > 0) {
                // Checked again before each chunk, since the producer can set these flags at any
                // time.
                if (retry.element) {
                    break
                }
                if (sensitiveStop.element) {
                    EventBusHelper.post(RetryAssistantAnswerWenXinEvent(adapter.data[adapter.data.size - 1].first))
                    break
                }
                // Type out the chunk one character at a time
                for (c in strArray[0].toCharArray()) {
                    // Inside a chunk, return leaves both loops at once; the effect matches break
                    // because nothing follows the outer loop.
                    if (retry.element) {
                        return
                    }

                    if (sensitiveStop.element) {
                        EventBusHelper.post(RetryAssistantAnswerWenXinEvent(adapter.data[adapter.data.size - 1].first))
                        return
                    }

                    if (stopAll.element) {
                        val bean = StreamTextBean().apply {
                            resultMsg = "不第三方校验"
                            resultCode = this@AssistantChatViewModelSendRequestOnEvent.resultCode.element
                        }
                        (adapter.data[adapter.data.size - 1].first).content = answer.element
                        EventBusHelper.post(AnswerLoadingEvent(2, false))
                        model.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                        return
                    }

                    // Each character costs at least 10 ms, so a 30-character chunk takes at least
                    // 300 ms to type.
                    Thread.sleep(10)
                    adapter.data[adapter.data.size - 1].first.content += c
                    // The same bean instance is posted after every character; only the adapter
                    // item's content changes between posts.
                    model.sendStreamMsgResult.postValue(bean)
                }
                // A chunk is removed only after it is fully typed, so strArray[0] is always the
                // chunk being shown.
                strArray.removeAt(0)
            } else if (isStop.element) {
                val bean = StreamTextBean()
                EventBusHelper.post(AnswerLoadingEvent(2, false))
                model.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                break
            } else {
                Thread.sleep(50)
            }
        }
    }
}
