/*
 * Displays one finished painting record and lets the user save its image or start a new one.
 * start() packs a PaintPhotoRecordBean.Item into the launching Intent, initIntentData reads it
 * back into bean, and initView loads bean's imgUrl into the photo view. Saving passes three checks
 * in order. The SpUser status must equal 3, or a subscription dialog appears instead. On API 23+
 * the storage write permission must then be granted, and only after that does savePicture hand the
 * URL to SaveBitMapUtil.
 */
package com.sw.chatgpt.core.photo_album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoRecordBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultDetailBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil
import java.io.Serializable

class PaintPhotoResultDetailActivity : BaseMvvmActivity<ActivityPaintPhotoResultDetailBinding, PaintPhotoViewModel>() {

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,  //电话状态
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) //存储卡写权限

    /**
     * Null until initIntentData runs; initView and savePicture read imgUrl and templateId from it
     * through safe calls.
     */
    private var bean: PaintPhotoRecordBean.Item? = null

    override fun initResume() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_result_detail
    }

    override fun initData() {
    }

    override fun initIntentData() {
        // Expects the extra written by start(); the non-null cast throws if the extra is missing
        // or holds something other than an Item.
        bean = intent.getSerializableExtra(PAINT_PHOTO_DETAIL_BEAN) as PaintPhotoRecordBean.Item
    }

    override fun initView() {
        binding.nsvShowResult.visibility = View.VISIBLE
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)
    }

    override fun initListener() {
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Any status other than 3 blocks the download and shows the upgrade dialog; only
                // status 3 reaches the permission check.
                if (SpUser.getStatus() != 3) {
                    val openLongVipDialog = OpenLongVipDialog("下载图片功能需要开通永久会员")
                    openLongVipDialog.setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {
                        }

                    })
                    DialogHelper.show(this@PaintPhotoResultDetailActivity, openLongVipDialog)
                } else {
                    getReadPermissions()
                }
            }
        })

        binding.tvAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Starts the template screen without finishing this one, so pressing back returns
                // here.
                startActivity(PaintPhotoTemplateActivity::class.java)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


    // 保存图片权限
    private fun getReadPermissions() {
        //检测当前Sdk版本是否不低于23
        //如果是就执行权限判断操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断当前版本是否>=23（androidM=23）
            // A true result means the write permission is held and the image is saved at once; on
            // false nothing further happens in this method.
            if (PermissionUtil().checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                //授权了
                savePicture()

            }
        } else {
            //小于23直接执行正常逻辑即可
            savePicture()
        }
    }


    /**
     * 用户拒绝权限
     */
    private fun refuse() {
        val activity: AppCompatActivity = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断当前版本是否>=23（androidM=23）
            if (PermissionUtil().checkPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                //授权了
                savePicture()
            }
        } else {
            //小于23直接执行正常逻辑即可
            savePicture()
        }

    }


    /**
     * 保存图片
     */
    private fun savePicture() {


        // The third argument joins the template id with the current time in milliseconds, so saves
        // made at different milliseconds pass different values.
        SaveBitMapUtil.returnBitMap(bean?.imgUrl,this,bean?.templateId + System.currentTimeMillis())
    }

    companion object {
        /**
         * Intent extra key shared by start() and initIntentData; both must use it for the item to
         * arrive.
         */
        private const val PAINT_PHOTO_DETAIL_BEAN = "PAINT_PHOTO_DETAIL_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: PaintPhotoRecordBean.Item) {
            // The cast to Serializable throws ClassCastException unless the Item type implements
            // Serializable, and the receiving side rebuilds it with getSerializableExtra.
            context.startActivity(
                Intent(context, PaintPhotoResultDetailActivity::class.java)
                    .putExtra(PAINT_PHOTO_DETAIL_BEAN, bean as Serializable)
            )
        }
    }
}
