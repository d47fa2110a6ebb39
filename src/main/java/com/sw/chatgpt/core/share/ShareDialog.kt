/*
 * Shows a full-window, bottom-anchored share sheet for a bitmap, letting the user save it to the
 * gallery or share it to QQ or WeChat. initView finds the views, hides the WeChat option when no
 * WeChat app id is configured, and loads the bitmap into the preview. Sharing hands the bitmap to
 * UmSharePlug, and its callback notifies the optional listener and then dismisses. Saving first
 * goes through a storage permission check. When the permission result arrives,
 * onRequestPermissionsResult either saves, asks again, or tells the user to open settings.
 */
package com.sw.chatgpt.core.share

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.QRCodeUtil
import com.sw.chatgpt.util.share.UmShareListener
import com.sw.chatgpt.util.share.UmSharePlug

/**
 * Without an argument the bitmap is a new 1x1 ARGB_8888 image, so the no-argument constructor
 * yields a dialog showing a single pixel.
 */
class ShareDialog(var bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_share

    override fun setGravity(): Int = Gravity.BOTTOM

    /**
     * Back, outside touches and cancel are all disabled, so only the close icon or a completed
     * share callback dismisses the dialog.
     */
    override fun getCanBack(): Boolean = false

    override fun setWidth() = 1F

    override fun isFullWindow() = true

    override fun setCancelable() = false

    override fun setCanceledOnTouchOutside() = false

    private var ivShare: ImageView? = null
    private var ivClose: ImageView? = null
    private var tvSaveLocation: TextView? = null
    private var tvShareQq: TextView? = null
    private var tvShareWx: TextView? = null
    private var listener: SingleListener? = null

    /**
     * A dim amount of 1.0 fully darkens whatever lies behind the dialog.
     */
    override fun setDimAmount(): Float {
        return 1.0f
    }

    override fun initView() {
        ivShare = view?.findViewById(R.id.iv_share)
        tvSaveLocation = view?.findViewById(R.id.tv_save_location)
        tvShareQq = view?.findViewById(R.id.tv_share_qq)
        tvShareWx = view?.findViewById(R.id.tv_share_wx)
        ivClose = view?.findViewById(R.id.iv_close)


        // With an empty WeChat app id the WeChat button is hidden, so its click listener can never
        // fire.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            tvShareWx?.visibility = View.GONE
        }

        // The !! throws if the layout has no iv_share view.
        ImageUtils.loadImg(ivShare!!, bitmap)
    }

    override fun initListener() {
        tvSaveLocation?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                getReadPermissions()
            }
        })
        tvShareQq?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                UmSharePlug.getInstance().shareQQBitmap(
                    requireActivity(), bitmap, UmShareListener(
                        requireActivity()
                    ) {
                        // This runs only when UmShareListener invokes its callback; the listener
                        // is notified before the dialog closes.
                        listener?.onConfirm()
                        dismissAllowingStateLoss()
                    }
                )
            }
        })
        tvShareWx?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                UmSharePlug.getInstance().shareWechatBitmap(
                    requireActivity(), bitmap, UmShareListener(
                        requireActivity()
                    ) {
                        listener?.onConfirm()
                        dismissAllowingStateLoss()
                    }
                )
            }
        })
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    fun setListener(listener: SingleListener): ShareDialog {
        this.listener = listener
        return this
    }

    private fun savePicture() {
        // The file name embeds the current user's id, so repeated saves by one user reuse the same
        // name.
        QRCodeUtil.saveImageToGallery(context, bitmap, "inviteCode${SpUser.getUserInfo().userId}")
    }

    /**
     * 获取读取权限
     */
    private fun getReadPermissions() {
        // When the fragment is detached there is no context, and the call does nothing.
        val context = context ?: return
        // Below API 23 storage permission is granted at install time, so the picture is saved
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The host must be a BaseActivity or this cast throws. A false result saves nothing
            // here, and saving then depends on the permission callback.
            if (PermissionUtil().checkPermission(
                    (context as BaseActivity),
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only PermissionUtil's storage request code is handled; other codes are ignored.
        if (requestCode == PermissionUtil().REQUEST_WRITE_EXTERNAL_STORAGE_CODE) {
            // The first denied permission decides the outcome and returns early, so saving happens
            // only if no entry is denied.
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A true rationale means the user refused without blocking further prompts, so
                    // the request is made again. Otherwise the system would not show its dialog
                    // again, and a toast points the user to the settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            permissions[i]!!
                        )
                    ) {
                        getReadPermissions()
                    } else {
                        ToastUtil.show("请在设置中打开权限")
                    }
                    return
                }
            }
            // This is reached when every entry is granted, and also when grantResults is empty.
            savePicture()
        }
    }
}
