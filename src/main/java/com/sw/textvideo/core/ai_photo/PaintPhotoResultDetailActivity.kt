/*
 * Shows one finished photo record and lets the user save it or go back to choosing a template.
 * start() puts the item into the intent under PAINT_PHOTO_DETAIL_BEAN, initIntentData() reads it
 * back into bean, and initView() loads its imgUrl into the image view. The save button branches on
 * SpUser.getStatus(): status 1 gets a dialog whose confirm opens OpenVipActivity, and any other
 * status passes through the storage permission check before savePicture(). Every later read of
 * bean uses safe calls, so a null bean hands null to ImageUtils and SaveBitMapUtil instead of
 * throwing.
 */
package com.sw.textvideo.core.ai_photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityPaintPhotoResultDetailBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.SaveBitMapUtil

import kotlin.jvm.JvmStatic

class PaintPhotoResultDetailActivity : BaseMvvmActivity<ActivityPaintPhotoResultDetailBinding, PaintPhotoViewModel>() {

    /**
     * Set only in initIntentData(); every other read goes through ?.
     */
    private var bean: PaintPhotoRecordBean.Item? = null

    private val permissions = arrayOf(
        "android.permission.READ_PHONE_STATE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    companion object {
        private const val PAINT_PHOTO_DETAIL_BEAN = "PAINT_PHOTO_DETAIL_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: PaintPhotoRecordBean.Item) {
            context.startActivity(
                Intent(context, PaintPhotoResultDetailActivity::class.java).putExtra(
                    PAINT_PHOTO_DETAIL_BEAN,
                    bean
                )
            )
        }
    }

    override fun initIntentData() {
        // The cast is to a non-null type, so launching without the extra makes this cast throw;
        // every launch should go through start().
        bean = intent.getSerializableExtra(PAINT_PHOTO_DETAIL_BEAN) as PaintPhotoRecordBean.Item
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_result_detail
    }


    override fun initData() {


    }

    override fun initView() {

        binding.nsvShowResult.visibility = View.VISIBLE
        // imgUrl is passed as it is, null included, when bean or its url is missing.
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)


    }

    override fun initListener() {
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                // Status 1 does not download: it opens a dialog whose confirm starts
                // OpenVipActivity, and cancelling does nothing.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@PaintPhotoResultDetailActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员").setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(OpenVipActivity::class.java)
                            }

                            override fun onCancel() {
                            }
                        })
                    )
                } else {
                    // Any other status must pass the permission gate before the download starts.
                    getReadPermissions()
                }
            }
        })

        // Opens template selection again; finish() is not called here.
        binding.tvAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                startActivity(
                    PaintPhotoTemplateActivity::class.java
                )
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()



    }

    override fun initResume() {

    }

    private fun getReadPermissions() {
        // Below API 23, storage permission is granted at install, so the check is skipped. From
        // API 23 on, the save runs only when checkPermission returns true; otherwise this method
        // does nothing more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    private fun refuse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    /**
     * 保存图片
     */
    private fun savePicture() {
        // The file name is templateId followed by the current time in milliseconds, e.g.
        // templateId 7 at 1234 ms gives "71234". With a null bean the string template prints
        // "null" in place of the id.
        SaveBitMapUtil.returnBitMap(
            bean?.imgUrl,
            this,
            "${bean?.templateId}${System.currentTimeMillis()}"
        )
    }
}
