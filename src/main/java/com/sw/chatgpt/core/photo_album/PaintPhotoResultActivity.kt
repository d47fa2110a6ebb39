/*
 * Requests one image generation for a template id and shows one of three panels: a loading
 * animation while waiting, the result image with buttons to save it or pick a template again, or a
 * failure panel. initIntentData reads the id, and initView shows the loading panel and calls
 * viewModel.doAigcImageCreate. The observer set up in initResponseListener switches panels when
 * doAigcImageCreateResult emits. Until that emission, both the toolbar back arrow and the system
 * back key ask for confirmation before leaving. Saving the picture is gated first on the user's
 * status, then on storage permission.
 */
package com.sw.chatgpt.core.photo_album

import android.Manifest
import android.os.Build
import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.photo_album.bean.DoAigcImageCreateBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class PaintPhotoResultActivity : BaseMvvmActivity<ActivityPaintPhotoResultBinding, PaintPhotoViewModel>() {
    companion object {
        private const val PAINT_PHOTO_TEMPLATE_ID = "PAINT_PHOTO_TEMPLATE_ID"
        @JvmStatic
        fun start(context: Activity, id: Int) {
            context.startActivity(
                Intent(context, PaintPhotoResultActivity::class.java)
                    .putExtra(PAINT_PHOTO_TEMPLATE_ID, id)
            )
        }
    }

    private var templateId: Int? = null
    private var bean: DoAigcImageCreateBean? = null
    /**
     * Set true by the first response of any kind, including a null one that leads to the failure
     * panel. After that, back leaves without the dialog.
     */
    private var isSuccess:Boolean=false

    override fun initResume() {}
    override fun initIntentData() {
        // getIntExtra falls back to 0, so templateId is never null after this, and a missing extra
        // sends 0 to the view model.
        templateId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, 0)
    }

    override fun initData() {}
    override fun initView() {
        binding.clShowFail.visibility = View.GONE
        binding.clShowSvga.visibility = View.VISIBLE
        binding.nsvShowResult.visibility = View.GONE
        // The !! relies on initIntentData having run before initView.
        viewModel.doAigcImageCreate(templateId!!)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            // Same rule as onBackPressed; keep the two branches in step when changing either.
            if (isSuccess) {
                finish()
            } else {
                DialogHelper.show(this, PaintBackTipDialog("您的AI写真妆造正在生成中\n您可以返回使用其他功能，\n完成后可在“创作记录”中查看。")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {}
                    })
                )
            }
        }
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Saving images requires a permanent membership (status 3)
                if (SpUser.getStatus() != 3) {
                    DialogHelper.show(this@PaintPhotoResultActivity, OpenLongVipDialog("下载图片功能需要开通永久会员")
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {}
                        })
                    )
                } else {
                    getReadPermissions()
                }
            }
        })
        binding.tvAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoTemplateActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.doAigcImageCreateResult.observe(this) {
            // Runs for both outcomes: the limit count is refreshed and isSuccess is set before the
            // null check picks a panel.
            viewModel.getLimitCount()
            isSuccess=true
            if (it != null) {
                bean = it
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                binding.nsvShowResult.visibility = View.VISIBLE
                val ivPhoto=binding.ivPhoto
                ImageUtils.loadImg(ivPhoto,it.picUrl)
                // The creation time shown is the device time when the response arrived, not a
                // value taken from the response.
                binding.tvCreateTime.text=DateUtil.getNowDate()
            } else {
                // Holds the top animation still on frame 10 for the failure state.
                binding.svgaTop.stepToFrame(10,false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.clShowSvga.visibility = View.GONE
                binding.nsvShowResult.visibility = View.GONE
            }
        }
    }

    private fun getReadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Saves only when checkPermission returns true; otherwise this call saves nothing.
            if (PermissionUtil().checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                savePicture()
            }
        } else {
            // Below Android 6.0, storage permission is granted at install, so no runtime check is
            // made.
            savePicture()
        }
    }

    private fun savePicture() {
        // The file name joins the id and the current millis as text, so id 7 at 1234567 ms gives
        // 71234567.
        SaveBitMapUtil.returnBitMap(
            bean?.picUrl, this,
            "" + templateId+ System.currentTimeMillis()
        )
    }

    override fun onBackPressed() {
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(this, PaintBackTipDialog("您的AI写真妆造正在生成中\n您可以返回使用其他功能，\n完成后可在“创作记录”中查看。")
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {}
                })
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_result
    }
}
