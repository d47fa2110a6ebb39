/*
 * Plays one video whose address arrives as an intent extra, and lets the user ask for a matching
 * video to be created. start() packs the address, initIntentData reads it and initView hands it to
 * the player. A review prompt is gated by a chain of view-model calls whose results land in the
 * observers, which store a show flag in SpReception. The confirm button reads that flag to decide
 * between the prompt and getAICreate. A five-second timer plus two more SpReception flags carry
 * state across the trip to the market, and initResume reads them when the user returns.
 */
package com.sw.textvideo.core.video

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.text_video.MyVideoRecordActivity
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog
import com.sw.textvideo.databinding.ActivityVideoDetailBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.MarketUtil
import com.sw.chatgpt.util.video.MyStandardVideoController
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 视频详情
 */
class VideoDetailActivity : BaseMvvmActivity<ActivityVideoDetailBinding, VideoDetailsViewModel>() {
    /**
     * Set once in initIntentData and passed to the player in initView, so the empty default is
     * replaced before playback starts.
     */
    private var videoUrl = ""//播放地址

    companion object {
        /**
         * Extra key shared by start and initIntentData; both must use the same value.
         */
        private const val VIDEO_DETAIL_URL = "VIDEO_DETAIL_URL"

        @JvmStatic
        fun start(context: Activity, url: String) {
            context.startActivity(
                Intent(context, VideoDetailActivity::class.java)
                    .putExtra(VIDEO_DETAIL_URL, url)
            )
        }
    }

    /**
     * Runs on every resume, including the return from the market. The server check only starts
     * when user type is not 3, status is 1 and goToCheckMarket returns true. Otherwise the prompt
     * flag is cleared, so the confirm button goes straight to getAICreate.
     */
    override fun initResume() {
        binding.vvCourse.resume();
        KLog.e("mmm+AdConfig的值" + !AdConfig.IS_SH)
        if (SpUser.getUserInfo().type != 3 && SpUser.getStatus() == 1 && MarketUtil.goToCheckMarket(
                this
            )
        ) {
            viewModel.chatCheckStore()
        } else {
            SpReception.setReceptionShow(false)
        }
        // The reception flag is only set in the dialog's onConfirm, so this block runs once after
        // coming back from the market.
        if (SpReception.getReception()) {
            // Stopping the timer here keeps a later onFinish from marking the time as met after
            // this check.
            timer.reset()
            // True only if onFinish fired. For example, returning after 3 of the 5 seconds shows
            // the toast and adds no try.
            if (SpReception.getReceptionTime()) {
                viewModel.addTryCountByPraise()
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
            // Both flags are cleared so the next resume does not repeat the reward check.
            SpReception.setReception(false)
            SpReception.setReceptionTime(false)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_detail
    }

    override fun initIntentData() {
        // The !! throws if the activity was opened without the extra, so callers should go through
        // start().
        videoUrl = intent.getStringExtra(VIDEO_DETAIL_URL)!!
    }

    override fun initData() {

    }

    //启动倒计时5秒：5秒=5000毫秒
    val timer = CountDownTimerSupport(5000, 1000)
    override fun initView() {
        binding.vvCourse.setUrl(videoUrl)
        KLog.e("hhh+$videoUrl")
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener{
            override fun onPlayStateChanged(playState: Int) {
            }
            override fun onPlayerStateChanged(playerState: Int) {
            }
        })
        binding.vvCourse.start()
        controller.hide()
        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14f
    }

    override fun initListener() {
        // The timer runs 5000 ms in 1000 ms ticks; only onFinish has an effect, recording that
        // enough time passed for initResume.
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }

            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onCancel() {

            }
        })
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        binding.tvVideoConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Type 3 users are sent to login instead of creating anything.
                if (SpUser.getUserInfo().type != 3) {
                    // The prompt shows only when the record observer found a count of 0 and
                    // AdConfig.IS_SH is false.
                    if (SpReception.getReceptionShow() && !AdConfig.IS_SH) {
                        DialogHelper.show(
                            this@VideoDetailActivity,
                            ReceptionContentDialog().setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    // Resetting before starting makes a repeated confirm restart
                                    // the full five seconds.
                                    timer.reset()
                                    timer.start()
                                    SpReception.setReception(true)
                                    MarketUtil().goToMarket(this@VideoDetailActivity)
                                }

                                override fun onCancel() {
                                }
                            })
                        )
                    } else {
                        viewModel.getAICreate()
                    }
                } else {
                    LoginActivity.start(this@VideoDetailActivity, 1)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Start of the chain: a true store check triggers the praise-record query, while false
        // hides the prompt.
        viewModel.chatCheckStoreResult.observe(this) { aBoolean ->
            if (aBoolean) {
                KLog.e("mmm+在应用市场上")
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+不在应用市场上")
                SpReception.setReceptionShow(false)
            }
        }
        // A null bean or any count above 0 hides the prompt; only a count of exactly 0 enables it.
        viewModel.hasChatPraiseRecordResult.observe(this) { bean ->
            if (bean != null) {
                KLog.e("mmm+" + bean.count)
                if (bean.count > 0) {
                    KLog.e("mmm+超过记录")
                    SpReception.setReceptionShow(false)
                } else {
                    KLog.e("有进来设置正常")
                    SpReception.setReceptionShow(true)
                }
                KLog.e("mmm+" + SpReception.getReceptionShow())
            } else {
                SpReception.setReceptionShow(false)
            }
        }
        // On success the prompt is switched off so the reward is not offered again, then the
        // success dialog is shown.
        viewModel.addTryCountByPraiseResult.observe(this) { aBoolean ->
            if (aBoolean) {
                SpReception.setReceptionShow(false)
                DialogHelper.show(this@VideoDetailActivity, ReceptionSuccessDialog())
            }
        }
        // On success the list of the user's videos opens and this screen finishes, so Back does
        // not return to it.
        viewModel.getAICreateResult.observe(this) { success ->
            if (success) {
                showToast("同款视频创建成功，稍后在我的作品中查看")
                startActivity(MyVideoRecordActivity::class.java)
                finish()
            } else {
                showToast("生成失败，请稍后重试")
            }
        }
    }

    override fun onPause() {
        super.onPause();
        binding.vvCourse.pause();
    }

    override fun onDestroy() {
        super.onDestroy();
        // The player is released here; it was paused in onPause and is resumed in initResume.
        binding.vvCourse.release();
    }
}
