/*
 * Shows video templates in tabs and lets the user pick one to continue to
 * VideoTemplateDetailActivity. VideoTemplateEvent reports picks and unpicks, and the activity
 * keeps a single selection in templateSelect. When a new pick replaces an old one, it posts
 * CleanVideoTemplateEvent so the old choice can be cleared. Each change, and each refreshed point
 * balance from the view model, re-runs resetSelectCount, which rebuilds the toolbar and the
 * confirm button's label and background. The confirm click uses the stored points, user type and
 * status to choose between the detail screen, login, or a membership dialog.
 */
package com.sw.textvideo.core.video_face

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.core.video_face.event.CleanVideoTemplateEvent
import com.sw.textvideo.core.video_face.event.VideoTemplateEvent
import com.sw.textvideo.core.video_face.tab.VideoTemplateTabHelper
import com.sw.textvideo.databinding.ActivityVideoTemplateBinding
import com.sw.textvideo.dialog.NoMemberDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoTemplateActivity : BaseMvvmActivity<ActivityVideoTemplateBinding,VideoChangeFaceViewModel>() {

    /**
     * 当前选择的模版
     */
    private var templateSelect: ArrayList<Pair<Int, VideoTemplateBean.Item>> = arrayListOf()

    /**
     * Rebuilt from zero on each resetSelectCount call. It is read only in the branch for statuses
     * other than 1.
     */
    private var allCost:Int = 0

    override fun getLayout(): Int {
        return  R.layout.activity_video_template
    }

    override fun initResume() {
        // Points are fetched on every resume, and the observer in initResponseListener then
        // refreshes the labels and the button.
        viewModel.getUserPoint()
    }

    override fun initIntentData() {

    }


    override fun initData() {
        viewModel.getPaintConfig()
        // When this result arrives it builds the tabs and the pager in initResponseListener.
        viewModel.getFaceVideoFusionType()
    }

    override fun initView() {
        initToolBar()
        resetSelectCount()
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View?) {
                startActivity(VideoRecordActivity::class.java)
            }

        })
        binding.toolbar.tvToolbarScore.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View?) {
                startActivity(BuyScoreActivity::class.java)
            }

        })
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View?) {
                // A positive point balance lets any status proceed once a template is selected.
                // With no points, user type 3 goes to login, statuses 2 and 3 may still proceed,
                // and all other statuses see NoMemberDialog.
                if (SpUser.getUserPoint() > 0) {
                    if (templateSelect.size > 0) {
                        VideoTemplateDetailActivity.start(this@VideoTemplateActivity, templateSelect[0].second)
                    }else {
                        ToastUtil.show("请选择视频模版")
                    }
                }else {
                    when(SpUser.getUserInfo().type) {
                        3 -> {
                            LoginActivity.start(this@VideoTemplateActivity,1, false)
                        }
                        else -> {
                            when(SpUser.getStatus()) {
                                2, 3 -> {
                                    if (templateSelect.size > 0) {
                                        VideoTemplateDetailActivity.start(this@VideoTemplateActivity, templateSelect[0].second)
                                    }else {
                                        ToastUtil.show("请选择视频模版")
                                    }
                                }
                                else -> {
                                    DialogHelper.show(this@VideoTemplateActivity, NoMemberDialog())
                                }
                            }

                        }
                    }

                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only the non-null signal is used here. resetSelectCount reads the balance from SpUser,
        // not from this result.
        viewModel.getUserPointResult.observe(this ) {
            if (it != null) {
                resetSelectCount()
            }
        }
        viewModel.getFaceVideoFusionTypeResult.observe( this ) {
            if (it != null) {
                // A new tab helper is built each time a non-null type list arrives.
                VideoTemplateTabHelper(this, it).init(binding.tabLayout, binding.viewPager)
            }
        }
    }

    /**
     * MAIN delivery lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTemplateEvent(event: VideoTemplateEvent) {
        if (event.isAdd) {
            // Before a selection is replaced, the old page and template are posted with false, so
            // the new pick becomes the only entry. Example: picking B on page 2 while A from page
            // 0 is held posts (false, 0, A) and leaves [(2, B)].
            if (templateSelect.size > 0) {
                EventBusHelper.post(CleanVideoTemplateEvent(false, templateSelect[0].first, templateSelect[0].second))
                templateSelect.clear()
                templateSelect.add(Pair(event.page, event.bean))
            }else {
                templateSelect.add(Pair(event.page, event.bean))
            }
        }else {
            // An unpick clears the whole selection without checking which template the event
            // names.
            templateSelect.clear()
        }
        resetSelectCount()
    }

    /**
     * 重新设置选择模版数
     */
    private fun resetSelectCount() {
        binding.toolbar.tvToolbarRecord.text = "我的作品"
        // Status 1 shows the remaining free trials and a zero-cost label. Every other status shows
        // the point balance and the computed cost.
        if (SpUser.getStatus() == 1) {
            //不是会员
            binding.toolbar.tvToolbarScore.visibility = View.GONE
            binding.tvFreeTime.visibility = View.VISIBLE
            val remain = SpUser.getUserPoint()
            binding.tvFreeTime.text = "剩余免费试用次数:${remain}"
            // The button takes the confirm background only when trials remain and a template is
            // chosen. Otherwise it shows the cancel background with a reason.
            if (remain > 0) {
                if (templateSelect.size > 0) {
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
                    binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                        append("选择模版  ")
                        val span = RelativeSizeSpan(0.8f)
                        // start is captured before the cost text is appended, so the 0.8 relative
                        // size shrinks only that suffix. SpannedString then holds the built text
                        // as an immutable copy.
                        val start = length
                        append("消耗0积分")
                        setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.let { SpannedString(it) }
                }else {
                    binding.tvTemplateConfirm.text = "未选模版"
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
                }

            }else {
                binding.tvTemplateConfirm.text = "试用次数不足"
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
            }
        }else {
            binding.toolbar.tvToolbarScore.visibility = View.VISIBLE
            binding.tvFreeTime.visibility = View.GONE
            binding.toolbar.tvToolbarScore.text = "${SpUser.getUserPoint()}积分"
            allCost = 0
            // Adds one getScoreConsume value per selected template, so the total is either 0 or a
            // single cost. Example: a returned cost of 20 with one selection gives allCost 20 in
            // the label. A returned cost of 0 also leaves allCost at 0, which shows the unselected
            // label.
            templateSelect.forEach {
                allCost += SpPaintConfig.getScoreConsume(6, "")
            }
            if (allCost>0){
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
                binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                    append("选择模版  ")
                    val span = RelativeSizeSpan(0.8f)
                    val start = length
                    append("消耗$allCost" + "积分")
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
            }else {
                binding.tvTemplateConfirm.text = "未选模版"
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
