/*
 * Runs the Baidu OCR SDK's general basic text recognition on an image file, with direction
 * detection switched on, and hands the outcome to a SingleListener as a string. On success the
 * listener gets the result's jsonRes. On failure it gets the OCRError message through the same
 * onResult, so callers receive a String? either way.
 */
package com.sw.chatgpt.helper

import android.content.Context

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult

import java.io.File

import kotlin.jvm.JvmStatic

object OCRHelper {

    @JvmStatic
    fun recGeneralBasic(ctx: Context?, filePath:String?, listener: SingleListener){
        // 调用通用文字识别服务
        val param = GeneralBasicParams()
        param.setDetectDirection(true)
        param.imageFile = File(filePath)
        OCR.getInstance(ctx).recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                val sb = StringBuilder()
                for (word in result.wordList) {
                    sb.append(word.words)
                    sb.append("\n")
                }
                listener.onResult(result.jsonRes)
            }

            override fun onError(error: OCRError) {
                listener.onResult(error.message)
            }
        })
    }

    /**
     * There is no separate error callback, so an implementation must tell raw JSON and an error
     * message apart by content alone.
     */
    interface SingleListener{
        fun onResult(result: String?)
    }
}
