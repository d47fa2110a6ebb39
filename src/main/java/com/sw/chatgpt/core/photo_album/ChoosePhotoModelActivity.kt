/*
 * Shows the user's digital-clone model for a chosen template and either lets them pick it and
 * continue, or waits while it is still being generated. Intent extras from start are read in
 * initIntentData. On every resume the view model fetches the draw limit and the user's job record,
 * and that record feeds initModel, which picks between a selectable grid and a "generating" status
 * panel. While generating, getAigcImages is polled: a pending or null result restarts a 60-second
 * timer whose onFinish polls again, until state 2 or 3 ends the loop.
 */
package com.sw.chatgpt.core.photo_album

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.photo_album.adapter.MyPhotoModelAdapter
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.databinding.ActivityChoosePhotoModelBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.util.ImageUtils
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoosePhotoModelActivity : BaseMvvmActivity<ActivityChoosePhotoModelBinding, PaintPhotoViewModel>() {

    companion object {

        /**
         * Intent extra keys shared by start and initIntentData.
         */
        private const val PAINT_PHOTO_JOB_FROM = "PAINT_PHOTO_JOB_FROM"

        private const val PAINT_PHOTO_TEMPLATE_ID = "PAINT_PHOTO_TEMPLATE_ID"

        //消耗的积分
        private const val PAINT_PHOTO_TEMPLATE_SCORE = "PAINT_PHOTO_TEMPLATE_SCORE"

        @JvmStatic
        fun start(context: Activity, isFromRecord: Boolean, templatePicId: Int, score: Int) {
            context.startActivity(
                Intent(context, ChoosePhotoModelActivity::class.java).putExtra(PAINT_PHOTO_JOB_FROM, isFromRecord)
                    .putExtra(PAINT_PHOTO_TEMPLATE_ID, templatePicId)
                    .putExtra(PAINT_PHOTO_TEMPLATE_SCORE, score)
            )
        }
    }

    /**
     * The defaults here match the fallback values passed to the getExtra calls in initIntentData.
     */
    private var isFromRecord: Boolean = false
    private var templatePicId: Int = -1
    private var cost: Int = 0

    /**
     * Set only by the job-record observer and null until then; the poll calls force-unwrap the
     * first model's jobId, so they need a record with at least one model.
     */
    private var jobBean: PaintPhotoJobBean? = null

    private lateinit var mAdapter: MyPhotoModelAdapter

    /**
     * A 60-second countdown with 1-second ticks; only onFinish acts, so it serves as the delay
     * between status polls.
     */
    private val timer = CountDownTimerSupport(60 * 1000, 1000)

    override fun getLayout(): Int = R.layout.activity_choose_photo_model

    override fun initData() = Unit

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on every resume, so the job record is fetched again and initModel runs again each time
     * the screen returns to the front.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        viewModel.getAigcImagesResultByUserId()
    }

    override fun initIntentData() {
        isFromRecord = intent.getBooleanExtra(PAINT_PHOTO_JOB_FROM, false)
        templatePicId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, -1)
        cost = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_SCORE, 0)
    }

    override fun initView() {
        initToolBar()
        mAdapter = MyPhotoModelAdapter()
        // The grid has four columns.
        binding.rvModel.layoutManager = GridLayoutManager(this, 4)
        binding.rvModel.adapter = mAdapter

        initTitle("数字分身")
        binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
        val sbl = SpannableStringBuilder()
        sbl.append("开始制作  ")
        // The span start is read before the append, and the end is the length after it, so only
        // the cost text is shrunk to 0.8 size. For example, "开始制作  " is 6 characters, and with
        // cost 10 "消耗10积分" adds 6 more, so the span covers 6 to 12.
        sbl.setSpan(RelativeSizeSpan(0.8f), sbl.length, sbl.append("消耗$cost" + "积分").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvUploadConfirm.text = SpannedString(sbl)
    }

    override fun initListener() {
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                // When the wait ends, this polls generation status again for the first model's
                // job.
                viewModel.getAigcImages(jobBean?.modelTrains?.get(0)?.jobId!!)
            }

            override fun onCancel() {
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        })
        // Selection is single. Tapping an already selected item does nothing; otherwise every item
        // is cleared, the tapped one is marked, and the whole grid is redrawn.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cv_success, R.id.fl_select -> {
                    if (mAdapter.data[position].select) {
                        return@setOnItemChildClickListener
                    }
                    mAdapter.data.forEach {
                        it.select = false
                    }
                    mAdapter.data[position].select = true
                    mAdapter.notifyDataSetChanged()
                }

                R.id.cl_click_add -> {
                    ToastUtil.show("更多数字分身将在以后开启，敬请期待")
                }
            }
        }

        binding.tvLastStep.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvUploadConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only the template id is passed on; the selected grid item is not read here.
                PaintPhotoResultActivity.start(this@ChoosePhotoModelActivity, templatePicId)
            }
        })

        val content = "如遇问题，请点击咨询客服"
        val builder = SpannableString(content)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatCustomerServerHelper().startServer(this@ChoosePhotoModelActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = this@ChoosePhotoModelActivity.resources.getColor(R.color.blue_62C3FF);
                ds.isUnderlineText = false;
            }
        }, content.indexOf("咨询客服"), 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUploadErrorContact.text = builder
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        binding.tvUploadErrorContact.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // A null result is ignored, so any earlier jobBean is kept.
        viewModel.getAigcImagesResultByUserIdResult.observe(this, Observer {
            if (it != null) {
                jobBean = it
                initModel()
            }
        })

        viewModel.getAigcImagesResult.observe(this, Observer {
            if (it != null) {
                // States 0 and 1 mean still generating, so the timer waits before the next poll.
                // State 2 copies the state into the first model's type, and initModel then shows
                // the grid. State 3 closes this screen and reopens upload with the same extras.
                when (it.state) {
                    0, 1 -> {
                        timer.start()
                    }

                    2 -> {
                        jobBean?.modelTrains?.get(0)?.type = it.state
                        initModel()
                        ToastUtil.show("生成成功")
                    }

                    3 -> {
                        ToastUtil.show("生成失败，请重新上传图片")
                        finish()
                        PaintPhotoUploadActivity.start(this, isFromRecord, templatePicId, cost)
                    }
                }
            } else {
                // A null status result is treated like a pending one and simply waits for the next
                // poll.
                timer.start()
            }
        })

        viewModel.getLimitCountResult.observe(this, Observer {
            if (it != null) {
                // The toolbar shows the limit stored in SpUser, not a value taken from the
                // response.
                binding.toolbar.tvRight.text = "${SpUser.getDrawLimit()}积分"
            }
        })
    }

    /**
     * If modelTrains does not hold exactly one item, which includes an empty or null list, the
     * grid is shown with an extra Item of status 1 appended. If the single model has type 0 or 1,
     * the status panel is shown with a blurred image at radius 10, and polling starts. Otherwise
     * the grid is shown with the extra item, and the first model is preselected.
     */
    private fun initModel() {
        if (jobBean?.modelTrains?.size != 1) {
            binding.clStep.visibility = View.VISIBLE
            binding.rvModel.visibility = View.VISIBLE
            binding.clStatus.visibility = View.GONE
            binding.tvConfirmTip.visibility = View.GONE

            PaintPhotoJobBean.Item().apply {
                status = 1
                jobBean?.modelTrains?.add(this)
            }
            mAdapter.setNewInstance(jobBean?.modelTrains)
        } else if (jobBean?.modelTrains?.get(0)?.type == 1 || jobBean?.modelTrains?.get(0)?.type == 0) {
            binding.clStep.visibility = View.GONE
            binding.rvModel.visibility = View.GONE
            binding.clStatus.visibility = View.VISIBLE
            binding.tvConfirmTip.visibility = View.VISIBLE
            binding.tvStatus.text = "数字分身正在生成中，请耐心等待"
            ImageUtils.loadBlurryImg(
                binding.ivStatus,
                jobBean?.modelTrains?.get(0)?.personAigcPicUrl,
                10F
            )
            viewModel.getAigcImages(jobBean?.modelTrains?.get(0)?.jobId!!)
        } else {
            binding.clStep.visibility = View.VISIBLE
            binding.rvModel.visibility = View.VISIBLE
            binding.clStatus.visibility = View.GONE
            binding.tvConfirmTip.visibility = View.GONE
            PaintPhotoJobBean.Item().apply {
                status = 1
                jobBean?.modelTrains?.add(this)
            }
            mAdapter.setNewInstance(jobBean?.modelTrains)
            // The first model is preselected so the grid opens with a choice already made.
            jobBean?.modelTrains?.get(0)?.select = true
        }
    }

    /**
     * Delivered on the main thread because useEventBus returns true; it refreshes the same toolbar
     * text as the limit observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent) {
        binding.toolbar.tvRight.text = "${SpUser.getDrawLimit()}积分"
    }
}
