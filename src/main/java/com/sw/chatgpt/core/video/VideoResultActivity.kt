/*
 * Shows the outcome of a video face-swap job: it submits the job, polls for its status and then
 * plays, describes and offers to save the finished video. The job is submitted at the end of
 * initListener; the first fusion result supplies jobId and starts a 10-second countdown whose
 * finish sends a status query and restarts it, so queries repeat until a status 3 result stops the
 * timer or the activity is destroyed. The query observer switches between three panels (fail,
 * waiting, video info), and isSuccess, set only by status 3, decides whether leaving asks for
 * confirmation.
 */
package com.sw.chatgpt.core.video

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.video.bean.QueryVideoFusionResultBean
import com.sw.chatgpt.databinding.ActivityVideoResultBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil
import com.sw.chatgpt.util.video.MyStandardVideoController
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.math.BigDecimal
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoResultActivity :
    BaseMvvmActivity<ActivityVideoResultBinding, VideoChangeFaceViewModel>() {
    //模板id
    private var templateId: Int? = null

    //图片服务器地址
    private var myImgUrl: String? = ""

    //视频时长
    private var duration = 0

    /**
     * Created in initView and reused for every save; saveVideo shows it when a save starts and
     * cancels it on success or failure.
     */
    private var downloadingDialog: DownLoadingDialog? = null

    //是否成功
    private var isSuccess = false

    //计时器
    private val timer = CountDownTimerSupport(10 * 1000L, 1000L)

    /**
     * Stays 0 until the first fusion result arrives, and each timed query sends whatever value it
     * holds then.
     */
    private var jobId = 0

    //结果
    private var resultBean: QueryVideoFusionResultBean? = null

    override fun initResume() {
        // Paired with onPause so the result video pauses in the background and continues on
        // return.
        binding.vvCourse.resume()
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_result
    }

    override fun initIntentData() {
        // An absent extra gives templateId 0 rather than null, so the later templateId!! holds;
        // myImgUrl and duration come from the same keys that start() writes.
        templateId = intent.getIntExtra(VIDEO_TEMPLATE_ID, 0)
        myImgUrl = intent.getStringExtra(VIDEO_MY_IMG_URL)
        duration = intent.getIntExtra(VIDEO_DURATION, 0)
    }

    override fun initData() {
    }

    override fun initView() {
        // Starts on the waiting panel, the same view shown for statuses 1 and 2, until a query
        // reports otherwise.
        binding.clShowFail.visibility = View.GONE
        binding.clShowSvga.visibility = View.VISIBLE
        binding.clVideoInfo.visibility = View.GONE
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        //返回按钮
        binding.toolbar.toolbar.setNavigationOnClickListener {
            // Before status 3 arrives, leaving goes through a confirm dialog; only onConfirm
            // finishes, and cancel keeps the screen open. onBackPressed applies the same rule.
            if (isSuccess) {
                finish()
            } else {
                DialogHelper.show(
                    this, PaintBackTipDialog("您的视频换脸正在生成中\n您可以先返回使用其他功能，完成后可在“创作记录”中查看。")
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                finish()
                            }

                            override fun onCancel() {

                            }
                        })
                )
            }
        }
        //保存位置
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //会员才能下载
                if (SpUser.getStatus() == 3) {
                    getReadPermissions()
                } else {
                    DialogHelper.show(
                        this@VideoResultActivity,
                        OpenLongVipDialog("下载视频功能需要开通永久会员").setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {
                            }
                        })
                    )
                }
            }
        })
        //再来一次
        binding.rlAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VideoTemplateActivity::class.java)
            }
        })
        //自动查询结果的计时器
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {

            }

            // Each countdown end sends one status query and starts another, so queries go out
            // about every 10 seconds; onTick does nothing.
            override fun onFinish() {
                viewModel.queryFaceFusion(jobId)
                timer.start()
            }

            override fun onCancel() {
            }
        })
        // Sent after the timer listener is registered, so the first countdown already has its
        // handler; templateId and myImgUrl use !!, so a null image URL from the intent throws
        // here.
        viewModel.faceFusion(templateId!!, myImgUrl!!, duration)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result leaves jobId at 0 and starts no polling.
        viewModel.getFaceFusionResult().observe(this@VideoResultActivity, Observer { result ->
            if (result != null) {
                jobId = result.id
                timer.start()
            }
        })
        // A second observer on the same data calls getLimitCount on every emission, null included.
        viewModel.getFaceFusionResult().observe(this@VideoResultActivity, Observer {
            viewModel.getLimitCount()
        })
        viewModel.getQueryFaceFusionResult().observe(this@VideoResultActivity, Observer { result ->
            if (result != null) {
                // A null status, or any value other than 0 to 3, matches no branch and leaves the
                // panels as they are.
                when (result.data?.status) {
                    0 -> {
                        binding.clShowFail.visibility = View.VISIBLE
                        binding.clShowSvga.visibility = View.GONE
                        binding.clVideoInfo.visibility = View.GONE
                    }
                    1, 2 -> {
                        binding.clShowFail.visibility = View.GONE
                        binding.clShowSvga.visibility = View.VISIBLE
                        binding.clVideoInfo.visibility = View.GONE
                    }
                    3 -> {
                        // Setting isSuccess lets back and the toolbar close without a prompt, and
                        // resultBean keeps the URL that saveVideo downloads.
                        isSuccess = true
                        resultBean = result
                        binding.clShowFail.visibility = View.GONE
                        binding.clShowSvga.visibility = View.GONE
                        binding.clVideoInfo.visibility = View.VISIBLE
                        binding.tvCreateTime.text =
                            result.data?.createDate?.replace("T", " ")
                        binding.tvDuration.text = "${result.data?.videoDuration}秒"
                        // Turns bytes into megabytes cut to two decimals, rounded down: 3,000,000
                        // / 1,048,576 = 2.861… gives "2.86M", and 5,242,880 gives 5.00, shown as
                        // "5.0M" after toFloat.
                        val size = BigDecimal(result.data?.videoSize!!)
                            .divide(BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_DOWN)
                        binding.tvSize.text = "${size.toFloat()}M"
                        binding.vvCourse.setUrl(result.data?.videoUrl)
                        //创建控制器
                        val controller: MyStandardVideoController =
                            MyStandardVideoController(this@VideoResultActivity)
                        // Installs the controller's standard components with an empty title before
                        // the controller is attached to the player.
                        controller.addDefaultControlComponent("", false)
                        binding.vvCourse.setVideoController(controller)
                        binding.vvCourse.setOnStateChangeListener(object :
                            BaseVideoView.OnStateChangeListener {
                            override fun onPlayStateChanged(playState: Int) {

                            }

                            override fun onPlayerStateChanged(playerState: Int) {

                            }

                        })
                        binding.vvCourse.start()
                        // Once the result is showing, this and onDestroy are the calls that stop
                        // polling.
                        timer.stop()
                        // Hides the controls once playback starts, so the video first plays
                        // without them.
                        controller.hide()
                    }
                }
            }
        })
        viewModel.getDeleteFaceFusionResult().observe(this@VideoResultActivity, Observer {
            // Closes the screen when the second value of the delete result is true.
            if (it.second!!) {
                finish()
            }
        })
    }

    //获取读写权限
    private fun getReadPermissions() {
        // Runtime permission checks exist only from API 23; if checkPermission returns false
        // nothing is saved on that tap.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
            if (permissionUtil.checkPermission(
                    this, "android.permission.WRITE_EXTERNAL_STORAGE", "保存视频需要读写存储权限"
                )
            ) {
                saveVideo()
            }
        } else {
            saveVideo()
        }
    }

    /**
     * The URL comes from resultBean, which is set only when a status 3 result arrives; the
     * listener shows the loading dialog on start and closes it with a toast on either outcome.
     */
    private fun saveVideo() {
        SaveBitMapUtil.downloadAndZip(
            this@VideoResultActivity,
            resultBean?.data?.videoUrl,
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
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps a pending countdown from sending a query after the
        // activity has gone, and release frees the player.
        timer.stop()
        binding.vvCourse.release()
    }

    override fun onBackPressed() {
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(
                this, PaintBackTipDialog("您的视频换脸正在生成中\n您可以先返回使用其他功能，完成后可在“创作记录”中查看。")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
            )
        }
    }

    companion object {
        /**
         * These keys are shared by start(), which writes the extras, and initIntentData, which
         * reads them back.
         */
        private const val VIDEO_TEMPLATE_ID = "VIDEO_TEMPLATE_ID"
        private const val VIDEO_MY_IMG_URL = "VIDEO_MY_IMG_URL"
        private const val VIDEO_DURATION = "VIDEO_DURATION"

        @JvmStatic
        fun start(context: Activity, templateId: Int, myImgUrl: String, duration: Int) {
            val intent = Intent(context, VideoResultActivity::class.java)
            intent.putExtra(VIDEO_TEMPLATE_ID, templateId)
            intent.putExtra(VIDEO_MY_IMG_URL, myImgUrl)
            intent.putExtra(VIDEO_DURATION, duration)
            context.startActivity(intent)
        }
    }
}
