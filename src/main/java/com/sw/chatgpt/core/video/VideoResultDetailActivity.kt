/*
 * Shows one finished video record passed in through the intent extra, plays it and lets the user
 * save it. start packs the record into the extra, initIntentData reads it back into bean, and
 * initView either closes the screen or fills in the date, duration, size and player. The player
 * view is resumed, paused and released along with the activity lifecycle. Saving runs from the
 * save button through a status check and a storage permission check, then into a download whose
 * progress drives the downloading dialog.
 */
package com.sw.chatgpt.core.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.video.bean.VideoRecordBean
import com.sw.chatgpt.databinding.ActivityVideoResultDetailBinding
import com.sw.chatgpt.event.RefreshRecordListEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.SaveBitMapUtil
import com.sw.chatgpt.util.video.MyStandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import java.math.BigDecimal

class VideoResultDetailActivity : BaseMvvmActivity<ActivityVideoResultDetailBinding, VideoChangeFaceViewModel>() {

    companion object {
        private const val VIDEO_RECORD_BEAN = "VIDEO_RECORD_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: VideoRecordBean.Item) {
            context.startActivity(Intent(context, VideoResultDetailActivity::class.java)
                .putExtra(VIDEO_RECORD_BEAN, bean))
        }
    }


    private var bean: VideoRecordBean.Item? = null
    /**
     * Created only at the end of initView, so it stays null when initView returns early; saveVideo
     * therefore reaches it through safe calls.
     */
    private var downloadingDialog: DownLoadingDialog? = null

    override fun getLayout(): Int {
        return R.layout.activity_video_result_detail
    }

    override fun initResume() {
        // Resumes playback each time the screen returns, pairing with the pause in onPause.
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        bean = intent.getSerializableExtra(VIDEO_RECORD_BEAN) as VideoRecordBean.Item
    }

    override fun initData() {
    }

    override fun initView() {
        // Without a record there is nothing to show, so the screen closes before any view is
        // touched.
        if (bean == null) {
            finish()
            return
        }
        val status = bean?.status
        // Status 0 to 2 closes the screen with an error toast. Only status 3 fills in the details
        // and starts playback. Any other value, including null, leaves these views unset.
        if (status != null && status in 0..2) {
            finish()
            ToastUtil.show("网络异常，请稍后重试")
            return
        }else if(status == 3){
            binding.tvCreateTime.text = DateUtil.timeStampToDate(bean?.createDate!!)
            binding.tvDuration.text = "${bean?.videoDuration}秒"
            // Converts bytes to megabytes by dividing by 1048576 (1024 × 1024), keeping two
            // decimals and rounding down. For example, 1572863 bytes gives 1.49 and shows as
            // 1.49M, while 3670016 bytes gives 3.50 and shows as 3.5M because toFloat drops the
            // trailing zero.
            val size = bean?.videoSize!!.toBigDecimal().divide("1048576".toBigDecimal(), 2, BigDecimal.ROUND_DOWN)
            binding.tvSize.text = "${size.toFloat()}M"
            binding.vvCourse.setUrl(bean?.videoUrl)
            //创建controller
            val controller = MyStandardVideoController(this)
            controller.addDefaultControlComponent("",false)
            binding.vvCourse.setVideoController(controller) //设置控制器
            binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener{
                override fun onPlayStateChanged(playState: Int) {
                }

                override fun onPlayerStateChanged(playerState: Int) {

                }
            })
            // Playback starts at once and the controls are hidden after the start, so the video
            // opens without the control overlay.
            binding.vvCourse.start()
            controller.hide()
        }


        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Any status other than 3 gets the upgrade dialog, whose confirm opens
                // SubscriptionActivity. Only status 3 goes on to the permission check and the
                // download.
                if(SpUser.getStatus() != 3){
                    DialogHelper.show(this@VideoResultDetailActivity, OpenLongVipDialog("下载视频功能需要开通永久会员").setListener(object : OppositeListener{
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {

                        }
                    }))
                }else{
                    getReadPermissions()
                }

            }

        })
        binding.rlAgain.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
              // Opens the template list for a new video without finishing this screen, so this
              // screen stays on the back stack.
              startActivity(VideoTemplateActivity::class.java)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // When the pair's second value reports success, a RefreshRecordListEvent is posted and
        // this screen closes.
        viewModel.getDeleteFaceFusionResult().observe(this){
            if(it.second){
                EventBusHelper.post(RefreshRecordListEvent())
                finish()
            }
        }
    }


    private fun getReadPermissions() {
        // Runtime permission checks exist only from API 23. Older versions grant storage access at
        // install, so saving starts directly.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            val mCheckPermission = PermissionUtil().checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "保存视频需要读写存储权限"
            )
            // When the check returns false, nothing is saved in this call.
            if (mCheckPermission) {
                saveVideo()
            }
        } else {
            saveVideo()
        }


    }

    private fun saveVideo() {
        // The listener drives the dialog: startSave shows it, and either outcome shows a toast and
        // then dismisses it.
        SaveBitMapUtil.downloadAndZip(this@VideoResultDetailActivity,bean?.videoUrl,object :SaveBitMapUtil.SaveListener{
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
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player so it does not outlive the activity.
        binding.vvCourse.release()
    }
}
