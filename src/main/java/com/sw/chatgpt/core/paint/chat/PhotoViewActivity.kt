/*
 * Shows one image full screen from a URL passed in the launching intent, and lets the user save
 * it. start() packs a title, a question and the URL into intent extras, and initIntentData reads
 * them back. A tap on the image closes the screen. A long press opens LongClickPaintDialog, and
 * its save action leads either to a membership dialog or, through getReadPermissions, to
 * SaveBitMapUtil.returnBitMap with the stored url.
 */
package com.sw.chatgpt.core.paint.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.LongClickPaintDialog
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityPhotoViewBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil

class PhotoViewActivity : BaseMvvmActivity<ActivityPhotoViewBinding, PaintChatViewModel>() {

    /**
     * These are filled from the intent extras. getStringExtra returns null for an absent extra, so
     * each field may end up null despite its empty-string start.
     */
    private var title: String? = ""
    private var question: String? = ""
    private var url: String? = ""

    override fun initIntentData() {
        title = intent.getStringExtra(PHOTO_TITLE)
        question = intent.getStringExtra(PHOTO_QUESTION)
        url = intent.getStringExtra(PHOTO_URL)
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank PHOTO_URL shows the
        // error toast and finishes the activity.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("图片出错，请稍后重试")
            finish()
        }
    }

    override fun initView() {
        // Glide loads url asynchronously into photoView and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(url).into(binding.photoView)
        ToastUtil.show("长按会有更多选项哦")
    }

    override fun initData() {

    }

    override fun initListener() {

        binding.photoView.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        // Returning true at the end consumes the long press, so the tap listener that would close
        // the screen does not also fire.
        binding.photoView.setOnLongClickListener {
            DialogHelper.show(this@PhotoViewActivity,
                LongClickPaintDialog().setListener(object :
                    LongClickPaintDialog.PaintOperateListener {

                    override fun save() {
                        // Only a status of exactly 3 from SpUser reaches the save path. Any other
                        // value shows OpenLongVipDialog, whose confirm opens SubscriptionActivity
                        // and whose cancel does nothing.
                        if (SpUser.getStatus() != 3) {
                            DialogHelper.show(
                                this@PhotoViewActivity,
                                OpenLongVipDialog("下载图片功能需要开通永久会员")
                                    .setListener(object : OppositeListener {
                                        override fun onConfirm() {
                                            startActivity(SubscriptionActivity::class.java)
                                        }

                                        override fun onCancel() {
                                        }

                                    })
                            )
                        } else {
                            getReadPermissions()
                        }
                    }

                }))
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    fun getReadPermissions() {
        // From API 23, saving waits until PermissionUtil reports WRITE_EXTERNAL_STORAGE as
        // granted, and a false result saves nothing on this call. Older versions grant the
        // permission at install time, so they save directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                // The third argument is the current epoch time in milliseconds as text, so
                // successive saves pass different values.
                SaveBitMapUtil.returnBitMap(
                    url,
                    this@PhotoViewActivity,
                    System.currentTimeMillis().toString() + ""
                )
            }
        } else {
            SaveBitMapUtil.returnBitMap(
                url,
                this@PhotoViewActivity,
                System.currentTimeMillis().toString() + ""
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_photo_view
    }

    override fun initResume() {

    }

    companion object {

        /**
         * The extra keys are private, so start() is the only shown way to build an intent that
         * initIntentData can read.
         */
        private const val PHOTO_TITLE = "PHOTO_TITLE"
        private const val PHOTO_QUESTION = "PHOTO_QUESTION"
        private const val PHOTO_URL = "PHOTO_URL"

        @JvmStatic
        fun start(context: Activity, title: String, question: String, url: String) {
            val starter = Intent(context, PhotoViewActivity::class.java)
                .putExtra(PHOTO_TITLE, title)
                .putExtra(PHOTO_QUESTION, question)
                .putExtra(PHOTO_URL, url)
            context.startActivity(starter)
        }
    }

}
