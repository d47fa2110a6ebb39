/*
 * Runs the template-picking screen of the photo-painting flow. It shows templates in tabs, tracks
 * the selected one, shows the user's points and sends the user on to pick a trained model or to
 * upload photos. Three ViewModel LiveData results feed it: the template list builds the tabs
 * through PhotoAlbumTabHelper, the per-user records fill jobBean, and the limit count refreshes
 * the points label. Selection changes arrive as PaintPhotoTemplateEvent over EventBus and are
 * answered with CleanPaintPhotoTemplateEvent, so a previously marked template can be unmarked.
 * Every change to templateSelect is followed by resetSelectCount, which recomputes allCost and the
 * confirm button label.
 */
package com.sw.chatgpt.core.photo_album

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean
import com.sw.chatgpt.core.photo_album.dialog.SelectTemplateListDialog
import com.sw.chatgpt.core.photo_album.tab.PhotoAlbumTabHelper
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateBinding
import com.sw.chatgpt.event.CleanPaintPhotoTemplateEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.PaintPhotoTemplateEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import kotlin.Pair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintPhotoTemplateActivity : BaseMvvmActivity<ActivityPaintPhotoTemplateBinding, PaintPhotoViewModel>() {

    /**
     * Pairs of (page index, template item). The event handler keeps at most one entry, and the
     * confirm button uses only entry 0's id.
     */
    var templateSelect: ArrayList<Pair<Int, PaintPhotoTemplateListBean.Item>> = arrayListOf()
    /**
     * Points the current selection costs; resetSelectCount rebuilds it from scratch, and it is
     * passed on to the next screen.
     */
    private var allCost = 0
    /**
     * Latest per-user record result. It stays null until that response arrives, and until then the
     * confirm button treats the user as having no trained models.
     */
    private var jobBean: PaintPhotoJobBean? = null

    /**
     * Requests both the points count and the per-user records; their observers below update the
     * label and jobBean.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        viewModel.getAigcImagesResultByUserId()
    }

    override fun useEventBus(): Boolean = true

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_template
    }

    override fun initData() {
        viewModel.getModelPic()
        viewModel.getPaintConfig()
    }

    override fun initIntentData() {
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })

        binding.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoRecordActivity::class.java)
            }

        })

        binding.tvTemplateSelect.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@PaintPhotoTemplateActivity,
                    SelectTemplateListDialog(templateSelect, allCost).setListener(object : SelectTemplateListDialog.Listener {
                        // Each selected template gets a clean event before the list is cleared;
                        // clearing first would leave nothing to notify.
                        override fun deleteAll() {
                            templateSelect.forEach {
                                EventBusHelper.post(CleanPaintPhotoTemplateEvent(true, it.first, it.second))
                            }
                            templateSelect.clear()
                            resetSelectCount()
                        }

                        override fun deleteOne(page: Int, bean: PaintPhotoTemplateListBean.Item) {
                            EventBusHelper.post(CleanPaintPhotoTemplateEvent(false, page, bean))
                            // Removal relies on Pair equality, which compares both the page index
                            // and the item.
                            templateSelect.remove(Pair(page, bean))
                            resetSelectCount()
                        }
                    }))
            }

        })

        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() != 3) {
                    VIPDialogHelper.openVipGetScore(this@PaintPhotoTemplateActivity, "当前积分不足\n可购买永久会员后获得积分使用")
                    return
                }
                // Status 3 alone is not enough: the stored draw limit must also be positive, or
                // the same purchase dialog appears.
                if (SpUser.getDrawLimit() > 0) {
                    // 未选模版时不跳转
                    if (templateSelect.isEmpty()) return
                    // A null modelTrains counts as none. Users with trained models choose one of
                    // them; everyone else uploads photos first.
                    if (jobBean != null && (jobBean?.modelTrains?.size ?: 0) > 0) {
                        ChoosePhotoModelActivity.start(this@PaintPhotoTemplateActivity, false, templateSelect[0].second.id, allCost)
                    } else {
                        PaintPhotoUploadActivity.start(this@PaintPhotoTemplateActivity, false, templateSelect[0].second.id, allCost)
                    }
                } else {
                    VIPDialogHelper.openVipGetScore(this@PaintPhotoTemplateActivity, "当前积分不足\n可购买永久会员后获得积分使用")
                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        //获取模板列表
        viewModel.getModelPicResult.observe(this) {
            if (it != null) {
                val titleIndicator = PhotoAlbumTabHelper(this, it)
                titleIndicator.init(binding.tabLayout, binding.viewPager)
            }
        }

        //根据用户id获取图片结果
        viewModel.getAigcImagesResultByUserIdResult.observe(this) {
            // A null result ends this screen: a toast is shown and the activity finishes.
            if (it != null) {
                jobBean = it
            } else {
                ToastUtil.show("模版获取失败，请稍后重试")
                finish()
            }
        }

        //获取剩余积分
        viewModel.getLimitCountResult.observe(this) { limitCountBean: CountLimitBean? ->
            resetSelectCount()
            // resetSelectCount has already run above, so the button refreshes even when the count
            // result is null; only the label update is skipped.
            if (limitCountBean == null) return@observe
            // The label reads the stored draw limit from SpUser rather than the emitted bean, and
            // shows 0 for any status other than 3.
            if (SpUser.getStatus() != 3) {
                binding.tvScore.text = "0积分"
            } else {
                binding.tvScore.text = "${SpUser.getDrawLimit()}积分"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaintPhotoTemplateEvent(event: PaintPhotoTemplateEvent) {
        if (event.isAdd) {
            // Adding while a template is already chosen first tells the old page to unmark it and
            // then replaces it, so at most one template stays selected. A removal event clears the
            // list whichever template it names.
            if (templateSelect.size == 0) {
                templateSelect.add(Pair(event.page, event.bean))
            } else {
                //先清空之前所有的select
                EventBusHelper.post(CleanPaintPhotoTemplateEvent(false, templateSelect[0].first, templateSelect[0].second))
                templateSelect.clear()
                templateSelect.add(Pair(event.page, event.bean))
            }
        } else {
            templateSelect.clear()
        }
        resetSelectCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent) {
        // Same label rule as the limit-count observer, applied whenever a LimitCountEvent arrives.
        if (SpUser.getStatus() != 3) {
            binding.tvScore.text = "0积分"
        } else {
            binding.tvScore.text = "${SpUser.getDrawLimit()}积分"
        }
    }

    fun resetSelectCount() {
        allCost = 0
        templateSelect.forEach {
            // Each selected template adds the same configured amount. With one selection and a
            // configured cost of 20, allCost is 20; with no selection it stays 0.
            allCost += SpPaintConfig.getScoreConsume(5, "")
        }

        // A zero total, from either no selection or a configured cost of 0, shows the grey "未选模版"
        // state.
        if (allCost > 0) {
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
            //然后我们可以分别实现两个不同大小的字符串，并最终将两个字符串合成一个字符串
            binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                append("选择模版  ")
                val style: CharacterStyle = RelativeSizeSpan(0.8f)
                // start marks where the cost text begins, so the 0.8 relative size applies only to
                // that part. For example, in "选择模版  消耗20积分" only "消耗20积分" shrinks.
                var start = length
                append("消耗${allCost}积分")
                setSpan(style, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let {
                return@let SpannedString(it)
            }
        } else {
            binding.tvTemplateConfirm.text = "未选模版"
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
        }
    }
}
