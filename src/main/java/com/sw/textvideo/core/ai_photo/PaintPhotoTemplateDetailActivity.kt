/*
 * Shows one photo full screen from a URL handed over in an Intent extra. start puts the URL into
 * the extra, and initIntentData reads it back into url, closing the screen with an error toast if
 * it is missing or empty. initView then loads that same url into both a background image and the
 * photo view, and a tap on the photo finishes the activity.
 */
package com.sw.textvideo.core.ai_photo

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateDetailBinding
import com.sw.textvideo.util.ImageUtils

class PaintPhotoTemplateDetailActivity : BaseMvvmActivity<ActivityPaintPhotoTemplateDetailBinding, BaseViewModel>() {
    companion object {
        /**
         * Extra key shared by start and initIntentData; both must use it or the URL never arrives.
         */
        private const val PHOTO_URL = "PHOTO_URL"

        @JvmStatic
        fun start(context: Activity, url: String) {
            context.startActivity(Intent(context, PaintPhotoTemplateDetailActivity::class.java).putExtra(PHOTO_URL, url))
        }
    }

    /**
     * Stays null until initIntentData copies the extra; initView loads whatever it holds.
     */
    private var url: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_template_detail
    }

    override fun initIntentData() {
        url = intent.getStringExtra(PHOTO_URL)
        // isEmpty is true for both a missing extra (null) and a blank one, so either case toasts
        // and closes.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("图片出错，请稍后重试")
            finish()
        }
    }

    override fun initView() {
        // The same URL is loaded twice: through ImageUtils into the background view, and through
        // Glide, bound to this activity, into photoView.
        ImageUtils.loadImg(binding.ivViewBg, url)
        Glide.with(this)
            .load(url)
            .into(binding.photoView)
    }

    override fun initListener() {
        initToolBar()
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

            }
        })
        // Tapping the photo itself closes the screen.
        binding.photoView.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun initData() {

    }

    override fun initResume() {

    }
}
