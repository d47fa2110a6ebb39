/*
 * Lets the user pick one video template from tabbed lists and go on to the template detail screen,
 * showing either the remaining free trials or the points and the cost of the pick. initData loads
 * the paint config and the template types, and the types result builds the tabs and pager through
 * VideoTemplateTabHelper. Pages report picks through VideoTemplateEvent on the event bus.
 * onVideoTemplateEvent keeps at most one pick in templateSelect, and resetSelectCount redraws the
 * counters and confirm button from it. Each resume refetches the limit count, and its result
 * redraws the same views.
 */
package com.sw.chatgpt.core.video

import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.tab.VideoTemplateTabHelper
import com.sw.chatgpt.databinding.ActivityVideoTemplateBinding
import com.sw.chatgpt.event.CleanVideoTemplateEvent
import com.sw.chatgpt.event.VideoTemplateEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Pair

class VideoTemplateActivity :
    BaseMvvmActivity<ActivityVideoTemplateBinding, VideoChangeFaceViewModel>() {

    /**
     * Holds the current pick as a (page, item) pair. onVideoTemplateEvent only adds to an empty
     * list, so this never holds more than one entry and the confirm handler can read index 0.
     */
    private val templateSelect = arrayListOf<Pair<Int, VideoTemplateBean.Item>>()

    override fun getLayout(): Int {
        return R.layout.activity_video_template
    }

    /**
     * Returning true opts this activity into event bus delivery, which onVideoTemplateEvent
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
    }

    override fun initResume() {
        // Refetches on every resume so the counters reflect the latest limit when coming back from
        // other screens.
        viewModel.getLimitCount()
    }

    override fun initData() {
        viewModel.getPaintConfig()
        viewModel.getFaceVideoFusionType()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        // Draws the empty-selection state before any pick arrives.
        resetSelectCount()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })

        binding.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VideoRecordActivity::class.java)
            }

        })
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A status other than 3 must have free trials left (getDrawLimit above 0) before
                // the pick is checked; with none left, the VIP dialog opens instead. Status 3
                // skips the limit check and needs only a pick.
                if (SpUser.getStatus() != 3) {
                    if (SpUser.getDrawLimit() > 0) {
                        if (templateSelect.size > 0) {
                            VideoTemplateDetailActivity.start(
                                this@VideoTemplateActivity,
                                templateSelect[0].second
                            )
                        } else {
                            ToastUtil.show("请选择视频模版")
                        }
                    } else {
                        VIPDialogHelper.openVipGetScore(this@VideoTemplateActivity,"试用次数已用完\n开通永久会员获取积分使用")
                    }
                } else {
                    if (templateSelect.size > 0) {
                        VideoTemplateDetailActivity.start(
                            this@VideoTemplateActivity,
                            templateSelect[0].second
                        )
                    } else {
                        ToastUtil.show("请选择视频模版")
                    }
                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetLimitCountResult().observe(this) {
            // A non-null limit result redraws the counters and button, which read their values
            // from SpUser.
            if (it != null) {
                resetSelectCount()
            }
        }
        viewModel.getGetFaceVideoFusionTypeResult().observe(this) {
            if (it != null) {
                // Template types arrive from the view model, so the tab layout and pager are wired
                // up only from this result.
                val helper = VideoTemplateTabHelper(this, it)
                helper.init(binding.tabLayout, binding.viewPager)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTemplateEvent(event: VideoTemplateEvent) {
        // A new pick replaces the old one. The previous page and item go out in a
        // CleanVideoTemplateEvent with false before the list is cleared, because after clearing
        // they would be lost.
        if (event.isAdd) {
            if (templateSelect.size > 0) {
                EventBusHelper.post(
                    CleanVideoTemplateEvent(
                        false,
                        templateSelect[0].first,
                        templateSelect[0].second
                    )
                )
                templateSelect.clear()
                templateSelect.add(Pair(event.page, event.bean))
            } else {
                templateSelect.add(Pair(event.page, event.bean))
            }
        } else {
            // A removal clears the pick outright, whatever item the event carries.
            templateSelect.clear()
        }
        resetSelectCount()
    }

    /**
     * Total points for the current pick, written only in the status 3 branch of resetSelectCount.
     */
    private var allCost = 0
    private fun resetSelectCount() {
        // For any status other than 3, the free trials are shown. The button shows a zero cost
        // when trials remain and a pick exists, grey unpicked text when nothing is picked, and
        // grey out-of-trials text when the limit is 0 or less.
        if (SpUser.getStatus() != 3) {
            binding.tvScore.visibility = View.GONE
            binding.tvFreeTime.visibility = View.VISIBLE
            binding.tvFreeTime.text = "剩余免费试用次数:${SpUser.getDrawLimit()}"
            if (SpUser.getDrawLimit() > 0) {
                if (templateSelect.size > 0) {
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
                    binding.tvTemplateConfirm.text = buildSpannedString {
                        append("选择模版  ")
                        scale(0.8f) {
                            append("消耗0积分")
                        }
                    }
                } else {
                    binding.tvTemplateConfirm.text = "未选模版"
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
                }
            } else {
                binding.tvTemplateConfirm.text = "试用次数不足"
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
            }
        } else {
            binding.tvScore.visibility = View.VISIBLE
            binding.tvFreeTime.visibility = View.GONE
            binding.tvScore.text = "${SpUser.getDrawLimit()}积分"
            // The cost from getScoreConsume(6, "") is multiplied by the number of picks. Since at
            // most one pick exists, this is either 0 or the single cost. For example, a cost of 10
            // with one pick shows 消耗10积分, and no pick gives 0 and the grey unpicked text. A
            // configured cost of 0 also lands in the unpicked branch, even with a pick.
            allCost = SpPaintConfig.getScoreConsume(6, "") * templateSelect.size
            if (allCost > 0) {
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
                binding.tvTemplateConfirm.text = buildSpannedString {
                    append("选择模版  ")
                    scale(0.8f) {
                        append("消耗${allCost}积分")
                    }
                }
            } else {
                binding.tvTemplateConfirm.text = "未选模版"
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
            }

        }
    }
}
