package com.sw.chatgpt.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 居中裁剪后切圆角，圆角半径单位 dp
 */
class GlideRoundTransform(dp: Int) : BitmapTransformation() {

    /**
     * dp is turned into pixels once, using the system density. For example, 8 dp at density 2.75
     * gives 22 px, and toInt truncates any fraction.
     */
    private val radius = (Resources.getSystem().displayMetrics.density * dp).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key includes the pixel radius, so transforms with different radii do not share
        // cached results.
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }
}
