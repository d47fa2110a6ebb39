/*
 * Shows the progress of a text-to-video job, identified by an int id, and polls its status until
 * the job ends. initView sends the first query. Each result that reaches the
 * queryVideoInfoByIdResult observer updates the confirm text. Statuses 1 to 3 start the shared
 * 30-second timer, and its onFinish queries again, which closes the loop. Status 4 hands the video
 * URL to TextVideoResultActivity and closes this screen; status 0, null data or any other value
 * ends polling because no timer is started.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.databinding.ActivityTextVideoCreatingBinding
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class TextVideoCreatingActivity : BaseMvvmActivity<ActivityTextVideoCreatingBinding,TextVideoViewModel>() {
    companion object{
        private const val TEXT_VIDEO_CREATING_ID = "TEXT_VIDEO_CREATING_ID"
        
        @JvmStatic
        fun start(context: Activity, id: Int) {
            // The id travels as an int extra under TEXT_VIDEO_CREATING_ID, which initIntentData
            // reads back.
            context.startActivity(Intent(context, TextVideoCreatingActivity::class.java).putExtra(TEXT_VIDEO_CREATING_ID,id))
        }
    }

    var id = 0

    /**
     * The same timer instance serves every poll: 30,000 ms in total with 1,000 ms ticks. Because
     * the onTick handlers are empty, a new query goes out 30 seconds after each in-progress
     * result.
     */
    private var timer = CountDownTimerSupport(30 * 1000L, 1000L)

    override fun initIntentData() {
        // Falls back to 0 when the extra is absent, and that 0 is then sent to queryVideoInfoById.
        id = intent.getIntExtra(TEXT_VIDEO_CREATING_ID, 0)
    }

    override fun useEventBus(): Boolean = false

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        TextVideoProgressHelper(this,binding.toolbarStatus,2)
        // Starts the polling cycle, using the id that initIntentData has already set.
        viewModel.queryVideoInfoById(id)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvCreatingBackRecord.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Opens the record screen without calling finish(), so this activity stays on the
                // back stack.
                startActivity(MyVideoRecordActivity::class.java)
            }
        })
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoInfoByIdResult.observe(this){
            it?.apply {
                // Statuses 1-3 are still in progress: query again when the timer runs out
                when(this.data?.status){
                    0 -> {
                        binding.tvConfirm.text = "生成失败，请返回重试"
                    }
                    1 -> {
                        binding.tvConfirm.text = "分镜绘图中..."
                        // Each in-progress result sets a listener on the shared timer before
                        // calling start(), so the next query depends on that timer reaching
                        // onFinish.
                        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener{
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {

                                viewModel.queryVideoInfoById(id)
                            }

                            override fun onCancel() {

                            }

                        })
                        timer.start()
                    }
                    2 -> {
                        binding.tvConfirm.text = "视频绘制中..."
                        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener{
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                viewModel.queryVideoInfoById(id)
                            }

                            override fun onCancel() {

                            }

                        })
                        timer.start()
                    }
                    3 -> {
                        binding.tvConfirm.text = "视频生成中..."
                        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener{
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                viewModel.queryVideoInfoById(id)
                            }

                            override fun onCancel() {
                            }

                        })
                        timer.start()
                    }
                    4 ->{
                        binding.tvConfirm.text = "生成成功"
                        // The !! throws if a status-4 response carries no videoUrl. Otherwise the
                        // result screen opens and finish() removes this one.
                        TextVideoResultActivity.start(this@TextVideoCreatingActivity,this.data?.videoUrl!!)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that ActivityTextVideoCreatingBinding is generated from.
     */
    override fun getLayout(): Int = R.layout.activity_text_video_creating
}
