/*
 * Loads images into ImageView instances through Glide from strings, resource ids, Uris and
 * Bitmaps, optionally applying centre crops, blur, rounded corners, circle crops or fixed decode
 * sizes. Several string-based loaders compare the path with one fixed head-image address and load
 * ConfigManager's DEFAULT_HEAD in its place. Each request starts from Glide.with on the target
 * view's context. calculateImageSize stands apart from the loaders and reads a local file's byte
 * length.
 */
package com.sw.chatgpt.util

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrotro.log.KLog
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.view.FastBlur
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel
import kotlin.jvm.JvmStatic

/**
 * 图片加载工具
 */
object ImageUtils {

    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // The fixed default-head address is not fetched; DEFAULT_HEAD from ConfigManager is loaded
        // instead. thumbnail(0.3f) shows a 30%-size version of the same image while the full one
        // loads.
        if(filePath == "http://www.headstore.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .centerCrop().thumbnail(0.3f).into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop().thumbnail(0.3f).into(imageView)
        }

    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        // Applies the same default-head substitution as loadImgByUrl, but with no crop or
        // thumbnail.
        if(filePath == "http://www.headstore.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        // Glide loads an Int model as an Android resource id.
        Glide.with(imageView.context)
            .load(filePath)
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, uri: Uri) {
        // The Uri is passed straight to Glide, which resolves it through its own model loaders.
        Glide.with(imageView.context)
            .load(uri)
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .transform()
            .into(imageView)
    }

    @JvmStatic
    fun loadBlurryImg(imageView: ImageView, filePath: String?, radius: Float) {
        // FastBlur, built with the given radius, is the request's transformation, so the view
        // shows only the blurred result.
        Glide.with(imageView.context)
            .load(filePath)
            .transform(FastBlur(imageView.context, radius))
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        // override makes Glide decode at width by height pixels instead of the view's measured
        // size. DiskCacheStrategy.AUTOMATIC lets Glide choose what to keep on disk.
        if(filePath == "http://www.headstore.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).override(width, height)
                )
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).override(width, height)
                )
                .into(imageView)
        }

    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        // In this method the fixed head address is loaded as given rather than swapped for
        // DEFAULT_HEAD. Both branches therefore issue the same request, rounded through
        // GlideRoundTransform built from corners, with a 30% thumbnail.
        if(url == "http://www.headstore.example/static/head/head.png"){
            Glide.with(view.context).load("http://www.headstore.example/static/head/head.png")
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(
                            GlideRoundTransform(
                                corners
                            )
                        )
                )
                .thumbnail(0.3f).into(view)
        }else{
            Glide.with(view.context).load(url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(
                            GlideRoundTransform(
                                corners
                            )
                        )
                )
                .thumbnail(0.3f).into(view)
        }

    }
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int, corners: Int) {
        // This resource-id version uses the same disk cache setting, corner transform and 30%
        // thumbnail as the string version.
        Glide.with(view.context).load(url)
                .apply(
                        RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .transform(
                                        GlideRoundTransform(
                                                corners
                                        )
                                )
                )
                .thumbnail(0.3f).into(view)
    }

    /**
     * 加载成圆型图片
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        // CircleCrop scales the image and crops it to the largest centred circle, leaving the area
        // outside the circle transparent.
        if(url == "http://www.headstore.example/static/head/head.png"){
            Glide.with(imageView.context).load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
        }else{
            Glide.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
        }
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        Glide.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context).load(uri)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context).load(bitmap)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
    }

    @JvmStatic
    fun loadImgPaint(imageView: ImageView, imageUrl: String) {
        // asBitmap with a SimpleTarget delivers the decoded bitmap to the callback instead of
        // letting Glide draw into the view. The no-argument SimpleTarget requests the original
        // image size rather than the view's size.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Setting adjustViewBounds before the bitmap lets the view resize to keep the
                    // bitmap's aspect ratio.
                    imageView.adjustViewBounds = true
                    imageView.setImageBitmap(resource)
                }
            })
    }

    @JvmStatic
    fun loadImgPaintNew(imageView: ImageView, imageUrl: String) {
        // Differs from loadImgPaint only in the placeholder drawable passed to the request.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.mipmap.ic_paint_record_demo_bg)
            .into(object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.adjustViewBounds = true
                    imageView.setImageBitmap(resource)
                }
            })
    }


    /**
     * 文件大小
     * @param filePath 文件路径
     */
    @JvmStatic
    fun calculateImageSize(filePath: String?): Long {
        // The result stays 0 when the path is missing, is a directory, or cannot be opened or
        // measured. These cases are logged, not thrown.
        var size: Long = 0
        var fileChannel: FileChannel? = null
        try {
            val file = File(filePath)
            if (file.exists() && file.isFile) {
                val fis = FileInputStream(file)
                fileChannel = fis.channel
                // FileChannel.size returns the file's byte length without reading its contents.
                size = fileChannel.size()
            } else {
                KLog.e("getFileSize" + "file doesn't exist or is not a file")
            }
        } catch (e: FileNotFoundException) {
            KLog.e("getFileSize" + e.message)
        } catch (e: IOException) {
            KLog.e("getFileSize" + e.message)
        } finally {
            // Closing in finally runs even when size throws, so the channel opened above is
            // released on every path that created it.
            if (fileChannel != null) {
                try {
                    fileChannel.close()
                } catch (e: IOException) {
                    KLog.e("getFileSize" + e.message)
                }
            }
        }
        return size
    }
}
