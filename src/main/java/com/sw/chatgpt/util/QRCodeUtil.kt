package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.lanrotro.toast.ToastUtil

object QRCodeUtil {

    /**
     * 把图片存入系统相册，并提示结果
     */
    fun saveImageToGallery(context: Context?, bitmap: Bitmap, name: String) {
        // With a null context the method returns without showing a toast.
        context ?: return
        // insertImage returns null on failure, and a null result selects the failure message.
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null)
        ToastUtil.show(if (uri != null) "保存成功" else "保存失败")
    }
}
