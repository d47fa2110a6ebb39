/*
 * Shows the guide's home screen. It sets a fixed toolbar title and fills a large image view with a
 * bitmap decoded from a PNG in the app's assets. Nothing on this screen reacts to input or loads
 * data.
 */
package com.sw.textvideo.core.guide_new

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.textvideo.databinding.ActivityNewGuideHomeBinding
import java.io.InputStream

//新手教程
class NewGuideHomeActivity : BaseMvvmActivity<ActivityNewGuideHomeBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_new_guide_home

    override fun initResume() {
    }

    override fun initIntentData() {
    }

    override fun initView() {

        binding.toolbar.toolbarTitle.text = "新手教程"
        // Declared outside the try so that the finally block can close whatever stream was opened.
        var inputStream: InputStream? = null
        // If opening or decoding throws, the catch swallows the exception and the image view keeps
        // whatever the layout gave it.
        try {
            inputStream = assets.open("new_guide_home.png")
            binding.bigImg.setImageBitmap(BitmapFactory.decodeStream(inputStream))
        } catch (e: Exception) {
        } finally {
            // The stream is null when open failed, so there is nothing to close. A failing close
            // is also ignored.
            inputStream?.apply {
                try {
                    close()
                } catch (e: Exception) {
                }
            }

        }

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


    companion object {

        @JvmStatic
        fun start(
            context: Activity,
            position: Int,
            bean: PaintBean
        ) {
            val intent = Intent(context, NewGuideHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun useEventBus() = false
}
