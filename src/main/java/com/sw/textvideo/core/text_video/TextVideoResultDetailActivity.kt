/*
 * Plays one finished text-to-video result from a URL passed in by start(), and lets the user
 * report it or save it to the device. initIntentData reads the URL into videoUrl, initView feeds
 * it to the vvCourse player and builds the download dialog, and the lifecycle overrides pause,
 * resume and release that same player. Saving goes through a status gate, then a storage
 * permission check, then SaveBitMapUtil.downloadAndZip, whose callbacks drive the dialog and the
 * toasts.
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
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil
import com.sw.chatgpt.util.video.MyStandardVideoController

import xyz.doikki.videoplayer.player.BaseVideoView

class TextVideoResultDetailActivity : BaseMvvmActivity<ActivityTextVideoResultDetailBinding, TextVideoViewModel>() {
    companion object {
        /**
         * Intent extra key shared by start() and initIntentData; the URL only arrives if both use
         * this constant.
         */
        private const val TEXT_VIDEO_RECORD_URL: String = "TEXT_VIDEO_RECORD_URL"

        @JvmStatic
        fun start(context: Activity, videoUrl: String) {
            context.startActivity(
                Intent(
                    context,
                    TextVideoResultDetailActivity::class.java
                ).putExtra(
                    TEXT_VIDEO_RECORD_URL,
                    videoUrl
                )
            )
        }
    }

    /**
     * Created at the end of initView, so it stays null if initView finishes early on an empty URL;
     * the save callbacks reach it through ?. and then do nothing.
     */
    private var downloadingDialog: DownLoadingDialog? = null
    /**
     * Must be set by initIntentData before initView or saveVideo read it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoUrl : String

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        // The !! makes a missing extra throw here; only an extra that is present but empty reaches
        // the check in initView.
        videoUrl = intent.getStringExtra(TEXT_VIDEO_RECORD_URL)!!
    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14f
        // An empty URL closes the screen before the player, controller or dialog are set up.
        if (TextUtils.isEmpty(videoUrl)) {
            finish()
            return
        }
        binding.vvCourse.setUrl(videoUrl)
        val myStandardVideoController = MyStandardVideoController(this)
        myStandardVideoController.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(myStandardVideoController)
        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
            }
        })
        // Playback starts at once and the controller is hidden right after, so the video opens
        // without its control overlay showing.
        binding.vvCourse.start()
        myStandardVideoController.hide()
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun getLayout(): Int
        = R.layout.activity_text_video_result_detail

    override fun initData() {
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        binding.rlSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A status of 1 shows the VIP dialog instead of saving: confirming opens
                // OpenVipActivity, and cancelling only closes the dialog. Any other status goes on
                // to the permission step.
                if (SpUser.getStatus() == 1) {
                    //跳转开通vip
                    DialogHelper.show(
                        this@TextVideoResultDetailActivity,
                        OpenLongVipDialog(
                            this@TextVideoResultDetailActivity.getResources()
                                .getString(R.string.should_open_vip)
                        )
                            .setListener(object : OppositeListener {
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    startActivity(
                                        OpenVipActivity::class.java
                                    )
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

    private fun getReadPermissions() {
        //判断当前版本是否大于23，因为23以前不用动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // saveVideo runs only when checkPermission returns true; on false this method does
            // nothing more.
            if (PermissionUtil().checkPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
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
        // downloadAndZip reports back through the listener: startSave shows the progress dialog,
        // and either saveSuccess or saveFail shows a toast and cancels that dialog.
        SaveBitMapUtil.downloadAndZip(
            this,
            videoUrl,
            object : SaveBitMapUtil.SaveListener {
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
        // Paired with initResume, so the player stops while the screen is hidden and continues
        // when it returns.
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed; nothing uses it after this.
        binding.vvCourse.release()
    }
}
