/*
 * Draws a QR code into a square bitmap pixel by pixel and, when a logo is given, pastes it over
 * the centre.
 */
package com.sw.chatgpt.core.qrcode.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 生成二维码图片
 */
object QRCodeEncoder {

    /**
     * 同步生成 size x size 的二维码，logo 不为空时画在中间（占边长的五分之一）
     */
    @JvmStatic
    fun syncEncodeQRCode(content: String, size: Int, foregroundColor: Int, logo: Bitmap?): Bitmap {
        // With no margin the code fills the bitmap edge to edge, and level H correction leaves
        // room for the logo to cover modules.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 0,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // The fill is row-major: with size 4, index 6 is x 2, y 1.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) foregroundColor else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        // A bitmap built from an int array is immutable, so a mutable copy is made for the Canvas.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // For size 500 the logo is 100 wide and spans 200 to 300 on both axes.
        val logoSize = size / 5
        val left = (size - logoSize) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
        return result
    }
}
