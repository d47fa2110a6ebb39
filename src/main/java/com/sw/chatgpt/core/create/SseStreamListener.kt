/*
 * Consumes a server-sent event stream of answer chunks, screens them for sensitive words and plays
 * accepted text back one character at a time through the view model's LiveData. onEvent buffers
 * chunks in tmpStr until a flush point, checks the text, and queues it in strArray. The first
 * event also starts a thread that drains strArray. The callback and the playback thread coordinate
 * only through the shared Ref flags: retry, sensitiveStop and stopAll end playback at once, while
 * isStop ends it once the queue is empty.
 */
package com.sw.chatgpt.core.create

import android.text.TextUtils

import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.event.RetryCreateAnswerWenXinEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.ArrayList

import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The Ref arguments are shared with the caller and the playback thread, so a flag set on one side
 * is seen by the others. errorTime, content and requestBody are used only to resend the request on
 * failure.
 */
class SseStreamListener(private val isStop:Ref.BooleanRef,
                        private val viewModel: CreateViewModel,
                        private val isStart:Ref.BooleanRef,
                        private val sensitiveStop:Ref.BooleanRef,
                        private val stopAll:Ref.BooleanRef,
                        private val resultMsg:Ref.ObjectRef<String>,
                        private val resultCode:Ref.IntRef,
                        private val answer:Ref.ObjectRef<String>,
                        private val isSensitiveQuestion:Boolean,//是否是敏感预设问题
                        private val tmpStr:Ref.ObjectRef<String>,
                        private val strArray: ArrayList<String?>,
                        private val retry:Ref.BooleanRef,//重试
                        private val endStreamTextBean: StreamTextBean,
                        private val sensitive:Ref.BooleanRef,//是否敏感
                        private val errorTime:Int,//错误次数
                        private val content:String,
                        private val requestBody: RequestBody) : EventSourceListener() {
    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("event"+" - onEvent:$data")
        // Every event's data must be StreamTextBean JSON; a malformed payload makes Gson throw
        // inside this callback.
        val bean = Gson().fromJson(data, StreamTextBean::class.java)
        if(bean.start){
            viewModel.sendStreamStartResult.postValue(bean)
        }
        // While isStart is false, the current event is the first to reach this check. It starts
        // the playback thread and, when status is 1 and the assist limit is positive, refreshes
        // the limit count.
        if (!isStart.element) {
            isStart.element = true
            if(SpUser.getStatus()==1&&SpUser.getAssistLimit()>0){
                viewModel.getLimitCount()
            }
            // 逐字输出已收到的分段，直到结束或被中断
            thread {
                // The large bound only caps the loop. Each pass checks retry, then sensitiveStop,
                // then stopAll. It then plays the head chunk, or polls every 50 ms while the queue
                // is empty.
                countDown@for(i in 0 until 100000000){
                    if (retry.element){//拦截后重开一次， 重新请求，跳出循环
                        break@countDown
                    }
                    if(sensitiveStop.element){
                        EventBusHelper.post(RetryCreateAnswerWenXinEvent())
                        break@countDown
                    }
                    if(stopAll.element){
                        endStreamTextBean.sensitive = sensitive.element
                        endStreamTextBean.resultCode = resultCode.element
                        endStreamTextBean.resultMsg = resultMsg.element
                        endStreamTextBean.message = answer.element
                        viewModel.sendStreamFinalResult
                            .postValue(endStreamTextBean
                                .let { Pair(it, isSensitiveQuestion) })
                        break@countDown
                    }
                    // strArray is always accessed under its own lock, because onEvent appends to
                    // it on the callback thread while this thread reads and removes entries.
                    if(synchronized(strArray) { strArray.size > 0 }){
                        if (retry.element){//拦截后重开一次， 重新请求，跳出循环
                            break@countDown
                        }
                        if(sensitiveStop.element){
                            EventBusHelper.post(RetryCreateAnswerWenXinEvent())
                            break@countDown
                        }
                        if(stopAll.element){
                            endStreamTextBean.sensitive = sensitive.element;
                            endStreamTextBean.resultCode = resultCode.element;
                            endStreamTextBean.resultMsg = resultMsg.element;
                            endStreamTextBean.message = answer.element
                            viewModel.sendStreamFinalResult
                                .postValue(endStreamTextBean
                                    .let { Pair(it, isSensitiveQuestion) })
                            break@countDown
                        }
                        // The head entry is removed only after all its characters have played, so
                        // a chunk cut off midway is left in the queue.
                        val arr = synchronized(strArray) { strArray[0] }!!.toCharArray()
                        for (c in arr) {
                            if (retry.element){//拦截后重开一次， 重新请求，跳出循环
                                break@countDown
                            }
                            if(sensitiveStop.element){
                                EventBusHelper.post(RetryCreateAnswerWenXinEvent())
                                break@countDown
                            }
                            if(stopAll.element){
                                endStreamTextBean.sensitive = sensitive.element;
                                endStreamTextBean.resultCode = resultCode.element;
                                endStreamTextBean.resultMsg = resultMsg.element;
                                endStreamTextBean.message = answer.element
                                viewModel.sendStreamFinalResult
                                    .postValue(endStreamTextBean
                                        .let { Pair(it, isSensitiveQuestion) })
                                break@countDown
                            }
                            Thread.sleep(10);
                            // Example: with answer "Hi" and queued " yo", the same bean is posted
                            // with "Hi ", then "Hi y", then "Hi yo", 10 ms apart.
                            answer.element += c
                            bean.message = answer.element;
                            bean.sensitive = sensitive.element;
                            viewModel.sendStreamMsgResult.postValue(bean)
                        }
                        synchronized(strArray) { strArray.removeAt(0) }//移除一个
                        viewModel.sendStreamMiddleResult.postValue(true)
                    } else {
                        // isStop is checked only when the queue is empty, so a normal end plays
                        // every queued chunk first. In that case the final result carries the
                        // first event's bean, not endStreamTextBean.
                        if(isStop.element){
                            bean.sensitive = sensitive.element;
                            bean.message = answer.element
                            viewModel.sendStreamFinalResult
                                .postValue(bean.let { Pair(it, isSensitiveQuestion) })
                            break@countDown
                        }
                        Thread.sleep(50)
                    }
                }
            }
        }
        // Once sensitive filtering or an error has stopped the stream, later events are ignored.
        if(sensitiveStop.element){
            return;
        }
        if(stopAll.element){
            return;
        }
        if(!bean.start) {
            // A non-empty resultMsg counts as an error result. It becomes the answer, and stopAll
            // makes the thread post endStreamTextBean with that code and message.
            if (!TextUtils.isEmpty(bean.resultMsg)) {
                resultMsg.element = bean.resultMsg;
                resultCode.element = bean.resultCode;
                answer.element = bean.resultMsg;
                stopAll.element = true;
            } else if(!WordUtil.isChineseSymbol(bean.message)&&!bean.end){
                tmpStr.element += bean.message
            } else {
                if(isSensitiveQuestion){
                    tmpStr.element += bean.message
                    synchronized(strArray) { strArray.add(tmpStr.element) }
                } else {
                    //正常零散敏感词判断
                    val levelBean: LevelBean = SensitiveWordUtil.contains(
                        (tmpStr.element + bean.message).trim().lowercase())
                    if(levelBean.isFlag){//敏感词拦截了
                        sensitiveStop.element = true;
                    } else {
                        // On the end event only the buffer is queued, without that chunk's own
                        // message.
                        if(bean.end){
                            synchronized(strArray) { strArray.add(tmpStr.element) }
                        } else {
                            synchronized(strArray) { strArray.add(tmpStr.element+bean.message) }
                        }
                    }
                }
                tmpStr.element = ""
            }
        }
        // The end event and onClosed both set isStop, which lets playback finish once the queue is
        // drained.
        if (bean.end) {
            isStop.element = true
        }
    }

    override fun onClosed(eventSource: EventSource) {
        isStop.element = true
        if(sensitiveStop.element){
            return;
        }
        KLog.e("event"+" - onClosed")
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        KLog.e("event"+" - onFailure" + t?.message)
        if(sensitiveStop.element){
            return;
        }
        // While errorTime is below 3 (for example 0, 1 or 2), retry stops this playback thread,
        // the error is posted, and the request is resent with errorTime + 1. At 3 or more, a final
        // result with code -4 is posted instead.
        if(errorTime<3){
            retry.element = true;
            viewModel.sendStreamErrorResult.postValue(true)
            viewModel.sendRequest(content, requestBody, isSensitiveQuestion,errorTime+1)
        } else {
            val bean = StreamTextBean();
            bean.resultMsg = "不第三方校验"
            bean.resultCode = -4
            viewModel.sendStreamFinalResult
                .postValue(bean
                    .let { Pair(it, isSensitiveQuestion) })
        }
    }
}
