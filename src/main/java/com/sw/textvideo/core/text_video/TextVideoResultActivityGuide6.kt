/*
 * Shows a guide version of the result screen that plays a video from a fixed URL and routes its
 * buttons into VIP dialogs. Both start overloads open the same screen, because initIntentData
 * reads nothing and initView always sets the same source. The back and close buttons check SpUser
 * status, and at 1 they show Guide7NoMemberDialog, whose confirm and cancel both finish the
 * activity. The two save buttons show GoOpenVipDialog, and every choice there also ends the
 * screen; only saveVideo's confirm first opens OpenVipActivity. Player lifecycle mirrors the plain
 * result screen: resume in initResume, pause in onPause, release in onDestroy.
 */
package com.sw.textvideo.core.text_video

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
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityTextVideoResultGuide6Binding
import com.sw.textvideo.dialog.GoOpenVipDialog
import com.sw.textvideo.dialog.Guide7NoMemberDialog
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.video.MyStandardVideoController

class TextVideoResultActivityGuide6 : BaseMvvmActivity<ActivityTextVideoResultGuide6Binding, TextVideoViewModel>() {


    companion object {
        /**
         * Same key as the plain result screen, so callers can pass a URL to either; here nothing
         * reads it back.
         */
        private const val TEXT_VIDEO_CREATING_URL = "TEXT_VIDEO_CREATING_URL"
        @JvmStatic
        fun start(context: Activity, url: String) {
            val starter = Intent(context, TextVideoResultActivityGuide6::class.java)
                .putExtra(TEXT_VIDEO_CREATING_URL, url)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Activity) {
            val starter = Intent(context, TextVideoResultActivityGuide6::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Created at the end of initView.
     */
    private var downloadingDialog: DownLoadingDialog? = null


    override fun initResume() {
        binding.vvResult.resume()
    }

    override fun initIntentData() {
    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        TextVideoProgressHelper(this, binding.toolbarStatus, 3)


        // The source is this constant rather than a value from the Intent, so every launch plays
        // the same video.
        binding.vvResult.setUrl("http://www.demo-videos.example/static/videodemo/4a03a79f9d6072b9348c2713b31fb469.mp4")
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
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // At status 1 the dialog comes first, and the activity still closes whichever
                // button is chosen; any other status closes at once.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@TextVideoResultActivityGuide6,
                        Guide7NoMemberDialog()
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun onCancel() {
                                    finish()
                                }

                            })
                    )
                } else {
                    finish()
                }
            }
        })
        binding.saveVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                    // Confirm starts OpenVipActivity before finishing, so the VIP screen opens as
                    // this one closes; cancel just closes.
                    DialogHelper.show(
                        this@TextVideoResultActivityGuide6, GoOpenVipDialog()
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(OpenVipActivity::class.java)
                                    finish()
                                }

                                override fun onCancel() {
                                    finish()
                                }

                            })
                    )
            }
        })
        binding.tvVideoResultSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Unlike binding.saveVideo, confirm here only closes the screen and does not open
                // OpenVipActivity.
                DialogHelper.show(
                    this@TextVideoResultActivityGuide6, GoOpenVipDialog()
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                finish()
                            }

                            override fun onCancel() {
                                finish()
                            }

                        })
                )
            }
        })
        binding.ivClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no else branch, a tap at any status other than 1 leaves the screen as it
                // is.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@TextVideoResultActivityGuide6, Guide7NoMemberDialog()
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun onCancel() {
                                    finish()
                                }

                            })
                    )
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

    }

    override fun getLayout(): Int = R.layout.activity_text_video_result_guide6

    private fun getReadPermissions() {
        // Below API 23 storage permission is granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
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
    }


    override fun onPause() {
        super.onPause()
        // Stops playback while hidden; initResume restarts it.
        binding.vvResult.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed, after both dialogs' finish() calls as
        // well as back navigation.
        binding.vvResult.release()
    }

    override fun useEventBus(): Boolean {
        return false
    }

}
