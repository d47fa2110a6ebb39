/*
 * Plays a finished video from a URL passed in the launching Intent and lets the user save it.
 * start() stores the URL as an extra; initIntentData reads it into url, which must happen before
 * initView hands it to the player, and initData closes the screen if it is empty. The save button
 * either shows a VIP prompt or goes through the storage-permission check into a download whose
 * start and end show and hide downloadingDialog. The player is resumed in initResume, paused in
 * onPause and released in onDestroy.
 */
package com.sw.textvideo.core.text_video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityTextVideoResultBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil
import com.sw.chatgpt.util.video.MyStandardVideoController

class TextVideoResultActivity : BaseMvvmActivity<ActivityTextVideoResultBinding, TextVideoViewModel>() {


    companion object {
        /**
         * Extra key shared by start() and initIntentData; both must use the same string or url is
         * never found.
         */
        private const val TEXT_VIDEO_CREATING_URL = "TEXT_VIDEO_CREATING_URL"
        @JvmStatic
        fun start(context: Activity, url: String) {
            val starter = Intent(context, TextVideoResultActivity::class.java)
                .putExtra(TEXT_VIDEO_CREATING_URL, url)
            context.startActivity(starter)
        }
    }

    /**
     * Starts empty and is set once from the Intent; every later use (player source, save download)
     * reads this value.
     */
    private var url: String = ""
    private var downloadingDialog: DownLoadingDialog? = null


    override fun initResume() {
        binding.vvResult.resume()
    }

    override fun initIntentData() {
        // The !! throws if the extra is missing, so only an empty string is left for initData to
        // catch.
        url = intent.getStringExtra(TEXT_VIDEO_CREATING_URL)!!
    }

    override fun initData() {
        // isEmpty covers the empty string; after finish() the toast tells the user why the screen
        // closed.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("数据异常，请稍后重试")
            finish()
        }
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        TextVideoProgressHelper(this, binding.toolbarStatus, 3)


        binding.vvResult.setUrl(url)
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvResult.setVideoController(controller)
        binding.vvResult.setOnStateChangeListener(object :
            xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

            }
        })
        binding.vvResult.start()
        // Created after playback starts; saveVideo calls it with ?. so a callback before this
        // point simply skips the dialog.
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.tvVideoResultSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A status of 1 leads to the VIP prompt instead of saving; confirming opens
                // OpenVipActivity and cancelling does nothing.
                if (SpUser.getStatus() == 1) {
                    val message = resources.getString(R.string.should_open_vip)
                    DialogHelper.show(
                        this@TextVideoResultActivity, OpenLongVipDialog(message)
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(OpenVipActivity::class.java)
                                }

                                override fun onCancel() {

                                }

                            })
                    )
                } else {
                    getReadPermissions()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

    }

    override fun getLayout(): Int = R.layout.activity_text_video_result

    private fun getReadPermissions() {
        // Below API 23 storage permission is granted at install time, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
            // The save only starts when checkPermission returns true; otherwise this click saves
            // nothing.
            if (permissionUtil.checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存视频需要读写存储权限"
                )
            ) {
                saveVideo()
            }
        } else {
            saveVideo()
        }
    }

    private fun saveVideo() {
        // The listener brackets the download: startSave shows the dialog, and both success and
        // failure toast and then cancel it.
        SaveBitMapUtil.downloadAndZip(this, url, object : SaveBitMapUtil.SaveListener {
            override fun startSave() {
                downloadingDialog?.show()
            }

            override fun saveSuccess() {
                ToastUtil.show("保存成功")
                downloadingDialog?.cancel()
            }

            override fun saveFail() {
                ToastUtil.show("保存失败，请稍后重试")
                downloadingDialog?.cancel()
            }

        })
    }


    override fun onPause() {
        super.onPause()
        // Pairs with initResume so playback stops while the screen is hidden and continues when it
        // returns.
        binding.vvResult.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed.
        binding.vvResult.release()
    }

    override fun useEventBus(): Boolean {
        return false
    }

}
