/*
 * Shows one photo full screen from a URL passed in the launching Intent, and closes when the photo
 * is tapped. The static start() puts the URL into the Intent, initIntentData reads it into the url
 * field, and initView hands that field to Glide. If the extra is null or empty, a toast is shown
 * and the activity finishes.
 */
package com.sw.chatgpt.core.photo_album

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateDetailBinding

class PaintPhotoTemplateDetailActivity :
    BaseMvvmActivity<ActivityPaintPhotoTemplateDetailBinding, BaseViewModel>() {
    private var url: String? = null
    override fun initIntentData() {
        url = intent.getStringExtra(PHOTO_URL)
        // TextUtils.isEmpty is true for both null and "", so a missing extra and a blank one both
        // end here. finish() only schedules the close, and this method still returns normally.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("图片出错，请稍后重试")
            finish()
        }
    }

    override fun initView() {
        Glide.with(this).load(url).into(binding.photoView);
    }

    override fun initListener() {
        // Any tap on the photo closes the viewer.
        binding.photoView.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })
    }

    override fun initData() {
    }

    override fun initResume() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_template_detail
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


    companion object {
        private const val PHOTO_URL = "PHOTO_URL";

        @JvmStatic
        fun start(context: Activity, url: String) {
            // The literal key "PHOTO_URL" must stay equal to the PHOTO_URL constant that
            // initIntentData reads. If they differ, the viewer gets a null URL and closes at once.
            context.startActivity(
                Intent(
                    context,
                    PaintPhotoTemplateDetailActivity::class.java
                ).putExtra("PHOTO_URL", url)
            )
        }
    }
}
