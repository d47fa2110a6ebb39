/*
 * Wraps Glide requests that load a URL, resource id, Uri or Bitmap into an ImageView. Each wrapper
 * adds a fixed set of options: crop, circle or rounded corners, blur, fixed size, thumbnail,
 * disk-cache strategy or an error image. Several String loaders compare the input with one fixed
 * default-head URL, and on an exact match they load ConfigManager's DEFAULT_HEAD instead.
 * Glide.with on the given or view's context decides which lifecycle each request follows. Apart
 * from image loading, calculateImageSize reports a file's length in bytes.
 */
package com.sw.textvideo.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.lanrotro.log.KLog
import com.sw.textvideo.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.GlideRoundTransform
import com.sw.chatgpt.view.FastBlur

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel

object ImageUtils {

    /**
     * 加载网络图片的方法
     *
     * @param context   上下文对象
     * @param url       url加载的url
     * @param iv        iv需要显示的UI
     */
    @JvmStatic
    fun loadServerImage(context: Context?, url: String?, iv: ImageView?) {
        // With cross-fade enabled, the previous drawable fades out while the new image fades in.
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk.
        // Both context and iv must be non-null, because the !! throws otherwise.
        val crossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context!!)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.with(crossFadeFactory)).into(iv!!)
    }
    /**
     * 根据url加载图片，默认头像地址替换为本地默认头像
     * @param imageView ImageView
     * @param filePath String?
     */
    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath:String?) {
        // The match is exact string equality, so a null path, or the same URL with any extra text,
        // goes to the else branch and loads as given. thumbnail(0.3f) first loads the same source
        // at 30% of the target size, for example 60x60 pixels for a 200x200 view, and shows it
        // until the full image is ready.
        if (filePath == "http://www.head-server.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }
    }
    /**
     * 加载图片，默认头像地址替换为本地默认头像
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        // Same default-head swap as loadImgByUrl, but with no cropping and no thumbnail.
        if (filePath == "http://www.head-server.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
        }
    }
    /**
     * 加载视频封面，加载失败显示默认图
     * @param imageView ImageView
     * @param filePath String?
     */
    @JvmStatic
    fun loadImgVideo(imageView: ImageView, filePath: String?){
        // If the load fails, the error drawable ic_pic_default is shown instead.
        Glide.with(imageView.context).load(filePath).error(R.mipmap.ic_pic_default).into(imageView)
    }


    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        // Glide treats an Int model as a drawable resource id.
        Glide.with(imageView.context)
            .load(filePath)
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, uri: Uri) {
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
    /**
     * 加载模糊图片
     */
    @JvmStatic
    fun loadBlurryImg(imageView: ImageView, filePath: String?,radius: Float) {
        // The blur radius and the view's context go into a FastBlur transformation, which is
        // applied to the decoded image.
        Glide.with(imageView.context)
            .load(filePath)
            .transform(FastBlur(imageView.context,radius))
            .into(imageView);
    }
    /**
     * 按指定宽高加载图片，默认头像地址替换为本地默认头像
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        // override sets the target size to width x height pixels instead of the view's measured
        // size, so (300, 200) decodes toward 300x200 whatever the layout gives the view. AUTOMATIC
        // lets Glide choose disk caching to suit the source type.
        if (filePath == "http://www.head-server.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(
                    RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(width,height))
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .apply(
                    RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(width,height))
                .into(imageView)
        }
    }

    /**
     * 加载带圆角的ImageView
     * @param view ImageView
     * @param url String
     * @param corners Int
     */
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        // The corners value is handed to GlideRoundTransform inside the request options, and a 30%
        // thumbnail is requested as well.
        if (url == "http://www.head-server.example/static/head/head.png") {
            Glide.with(view.context)
                .load("http://www.head-server.example/static/head/head.png")
                .apply ( RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(url)
                .apply ( RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .into(view)
        }
    }

    @JvmStatic
    fun loadCornersImageVideo(view: ImageView, url: String?, corners: Int) {
        // Same rounding and thumbnail as loadCornersImage, but with no default-head check; a
        // failed load shows ic_pic_default.
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(GlideRoundTransform(corners))
            )
            .thumbnail(0.3f)
            .error(R.mipmap.ic_pic_default)
            .into(view)
    }

    /**
     *  加载带圆角的ImageView
     * @param view ImageView
     * @param url Int
     * @param corners Int
     */
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int, corners: Int) {
        Glide.with(view.context)
            .load(url)
            .apply ( RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(GlideRoundTransform(corners)))
            .thumbnail(0.3f)
            .into(view)
    }
    /**
     * 加载圆形图片，默认头像地址替换为本地默认头像
     * @param imageView ImageView
     * @param url String?
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        // bitmapTransform makes CircleCrop the only bitmap transformation, so the result is
        // cropped to a circle.
        if (url== "http://www.head-server.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }


    /**
     * 加载圆形图片
     * @param imageView ImageView
     * @param url Int
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        // The resource id is nullable here and is passed to Glide unchanged.
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    /**
     * 加载圆形图片
     * @param imageView ImageView
     * @param uri Uri
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context)
            .load(uri)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
    /**
     * 加载圆形图片
     * @param imageView ImageView
     * @param bitmap Bitmap
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    /**
     * 获取网络图片的bitmap让宽高自适应
     * 利用  Glide 可以获取网络图片的封装
     * @param imageView ImageView
     * @param imageUrl String
     */
    @JvmStatic
    fun loadImgPaint(imageView: ImageView, imageUrl: String) {
        // Because the bitmap goes to a SimpleTarget instead of the view, Glide does not size it to
        // the view. It arrives at its original size and is set on the view by hand.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // adjustViewBounds lets the ImageView change its bounds to keep the bitmap's
                    // aspect ratio. For example, a 1000x500 image in a view of fixed width ends up
                    // half as tall as it is wide.
                    imageView.adjustViewBounds = true//设置图片自适应
                    imageView.setImageBitmap(resource)
                }
            })
    }

    /**
     * 获取网络图片的bitmap让宽高自适应，加载时显示占位图
     * @param imageView ImageView
     * @param imageUrl String
     */
    @JvmStatic
    fun loadImgPaintNew(imageView: ImageView, imageUrl: String) {
        // Differs from loadImgPaint only by the placeholder option ic_paint_record_demo_bg. The
        // result still goes to a SimpleTarget that enables adjustViewBounds and sets the bitmap.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.mipmap.ic_paint_record_demo_bg)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.adjustViewBounds = true//设置图片自适应
                    imageView.setImageBitmap(resource)
                }
            })
    }

    //根据文件路径获取文件大小
    @JvmStatic
    fun calculateImageSize(filePath: String?): Long {
        // Returns the size in bytes read from the file's channel. It returns 0 when the path is
        // missing, is not a regular file, or raises an IOException. An empty file also gives 0, so
        // callers cannot tell these cases apart from the result alone.
        var fileChannel: FileChannel? = null
        var size:Long = 0;
        try {
            val f = File(filePath)
            if (f.exists() && f.isFile) {
                val fis: FileInputStream
                fis = FileInputStream(f)
                fileChannel = fis.channel
                size = fileChannel.size()
            } else {
                KLog.e("getFileSizefile doesn't exist or is not a file")
            }
        } catch (e: FileNotFoundException) {
            KLog.e("getFileSize" + e.message)
        } catch (e: IOException) {
            KLog.e("getFileSize" + e.message)
        } finally {
            // The finally block closes the channel whenever it was opened, even if size() threw. A
            // failure while closing is only logged, and the size already read is still returned.
            if (null != fileChannel) {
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
