/*
 * Downloads a network image or video on a new background thread for each call and stores the
 * result in the device's media store.
 */
package com.sw.chatgpt.util

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.lanrotro.toast.ToastUtil
import java.net.URL
import kotlin.concurrent.thread

object SaveBitMapUtil {

    /**
     * 下载网络图片并存入相册
     */
    fun returnBitMap(url: String?, context: Context, name: String?) {
        thread {
            try {
                // decodeStream gives null for data it cannot decode. The non-null bitmap parameter
                // of saveImageToGallery then throws, and the catch below shows the failure toast.
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                QRCodeUtil.saveImageToGallery(context, bitmap, name ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show("保存失败")
            }
        }
    }

    /**
     * 下载视频并存入相册；结果在主线程回调
     */
    fun downloadAndZip(context: Context, url: String?, listener: SaveListener) {
        // startSave runs on the caller's thread before the work starts, while both result
        // callbacks are posted to the main looper.
        listener.startSave()
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.mp4")
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                val resolver = context.contentResolver
                // The !! turns a null from insert or openOutputStream into an exception, which
                // lands in the catch and reports saveFail.
                val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { out ->
                    URL(url).openStream().use { it.copyTo(out) }
                }
                main.post { listener.saveSuccess() }
            } catch (e: Exception) {
                e.printStackTrace()
                main.post { listener.saveFail() }
            }
        }
    }

    interface SaveListener {
        fun startSave()
        fun saveSuccess()
        fun saveFail()
    }
}
