/*
 * Always names filesDir/pic.jpg, so each new photo overwrites the last one.
 */
package com.sw.chatgpt.util

import android.content.Context
import java.io.File

object FileUtil {

    /**
     * 拍照识别时相机写入的图片
     */
    @JvmStatic
    fun getSaveFile(context: Context): File = File(context.filesDir, "pic.jpg")
}
