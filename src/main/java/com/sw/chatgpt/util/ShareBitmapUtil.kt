package com.sw.chatgpt.util

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.lanrotro.log.KLog
import com.sw.chatgpt.R
import com.sw.chatgpt.core.qrcode.util.QRCodeEncoder
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 图片拼接工具
 */
object ShareBitmapUtil {

    fun combineBitmap(context: Context, foregroundStr: String): Bitmap? {
        try {
            val background = getBitmap(context, R.mipmap.ic_share)
            val iconBitmap = getBitmap(context, R.mipmap.logo)
            val foreground = QRCodeEncoder.syncEncodeQRCode(foregroundStr, 200, Color.BLACK, iconBitmap)
            val bgWidth = background.width
            val bgHeight = background.height
            val fgWidth = foreground.width
            val fgHeight = foreground.height
            //create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
            val newBmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
            val cv = Canvas(newBmp)
            //draw bg into
            cv.drawBitmap(background, 0f, 0f, null) //在 0，0坐标开始画入bg
            //draw fg into
            var left = (bgWidth - fgWidth) / 2
            var top = (bgHeight - fgHeight * 1.5)
            cv.drawBitmap(foreground, left.toFloat(), top.toFloat(), null)
            //save all clip
            cv.save() //保存
            //restore
            cv.restore() //恢复
            return newBmp
        } catch (e: Exception) {
            KLog.e(e.message)
        }
        return null
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun getBitmap(context: Context, uri: Uri?): Bitmap? {
        var cursor: Cursor? = null
        val picturePath = try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val contentResolver = context.contentResolver
            cursor =
                contentResolver.query(uri!!, filePathColumn, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
        return BitmapUtils.decodeSampledBitmapFromFile(picturePath, 150, 150)
    }

    private fun getBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
