/*
 * Lets a logged-in user pick one photo template and start making a photo from it.
 * PhotoAlbumTabHelper builds the template pages from the getModelPic() result. A pick arrives as a
 * PaintPhotoTemplateEvent over EventBus and is stored in templateSelect, where page -1 means
 * nothing is chosen. Each resume refetches the point balance and the user's job record. Once
 * checkData() passes its login, selection and balance checks, the confirm button opens
 * ChoosePhotoModelActivity when that record has trained models, or PaintPhotoUploadActivity
 * otherwise. resetSelectCount() redraws the button and the cost after each selection change and
 * after each point result.
 */
package com.sw.textvideo.core.ai_photo

import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoJobBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateListBean
import com.sw.textvideo.core.ai_photo.event.CleanPaintPhotoTemplateEvent
import com.sw.textvideo.core.ai_photo.event.PaintPhotoTemplateEvent
import com.sw.textvideo.core.ai_photo.tab.PhotoAlbumTabHelper
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateBinding
import com.sw.textvideo.dialog.MemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.NoMemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.PointsNotifyDialog
import com.sw.textvideo.event.RefreshUserPointEvent

import kotlin.Pair

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintPhotoTemplateActivity :
    BaseMvvmActivity<ActivityPaintPhotoTemplateBinding, PaintPhotoViewModel>() {

    /**
     * Holds the latest result of getAigcImagesResultByUserId and stays null until the first one
     * arrives. A null result closes the screen instead of being stored.
     */
    private var jobBean: PaintPhotoJobBean? = null
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * first is the page of the chosen template, or -1 for none; second is the chosen item, or an
     * empty Item when nothing is chosen.
     */
    private var templateSelect: Pair<Int, PaintPhotoTemplateListBean.Item> =
        Pair(-1, PaintPhotoTemplateListBean.Item())

    /**
     * Refetched on every resume, so checkData() and the confirm branch use fresh values after the
     * user returns from other screens.
     */
    override fun initResume() {
        viewModel.getUserPoint()
        viewModel.getAigcImagesResultByUserId()
    }

    override fun initIntentData() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_template
    }


    /**
     * Template tabs and paint config are requested here, not on resume.
     */
    override fun initData() {
        viewModel.getModelPic()
        viewModel.getPaintConfig()
    }

    override fun initView() {

        binding.toolbar.tvToolbarRecord.text = "创作记录"


    }

    override fun initListener() {
        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                startActivity(BuyScoreActivity::class.java)
            }
        })

        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                startActivity(PaintPhotoRecordActivity::class.java)
            }
        })
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A jobBean with at least one modelTrains entry leads to model choice; a null
                // jobBean or an empty list leads to upload. Both targets get false, the template
                // id and the cost from getScoreConsume(5, "").
                if (checkData()) {
                    //已有训练模型时选择模型，否则上传照片
                    if (
                        (jobBean != null) &&

                        jobBean?.modelTrains?.size!! > 0

                    ) {

                        ChoosePhotoModelActivity.start(
                            this@PaintPhotoTemplateActivity,
                            false, templateSelect.second.id,
                            SpPaintConfig.getScoreConsume(5, "")
                        )
                    } else {
                        PaintPhotoUploadActivity.start(
                            this@PaintPhotoTemplateActivity,
                            false,
                            templateSelect.second.id,
                            SpPaintConfig.getScoreConsume(5, ""),
                        )
                    }
                }
            }
        })

    }

    /**
     * Checks run in order and stop at the first failure: login (opens LoginActivity), then a
     * chosen template (toast), then the balance against getScoreConsume(5, ""). The balance test
     * is strict less-than, so with a cost of 5, a balance of 4 fails and a balance of 5 passes.
     */
    private fun checkData(): Boolean {
        if (!SpUser.checkLogin()) {
            startActivity(
                LoginActivity::class.java
            )
            return false
        } else if (templateSelect.first == -1) {
            ToastUtil.show("请先选择一个写真模版")
            return false


        } else if (SpUser.getUserPoint() < (SpPaintConfig.getScoreConsume(5, ""))) {
            // Status 1 gets a dialog whose confirm opens a points explanation; any other status
            // gets a toast plus a dialog that leads to BuyScoreActivity. Both paths return false.
            if (SpUser.getStatus() == 1) {//非会员
                DialogHelper.show(
                    this,
                    NoMemberScoreNoEnoughDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            //弹出积分说明
                            DialogHelper.show(
                                this@PaintPhotoTemplateActivity,
                                PointsNotifyDialog()
                            )
                        }
                    })
                )
            } else {
                ToastUtil.show("当前积分不足，请购买积分")
                DialogHelper.show(
                    this,
                    MemberScoreNoEnoughDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            //跳转积分购买页面

                            startActivity(BuyScoreActivity::class.java)
                        }
                    })
                )
            }
            return false
        } else {
            return true

        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each non-null result builds a new PhotoAlbumTabHelper and binds it to the tab layout and
        // the pager; a null result leaves the tabs as they are.
        viewModel.getModelPicResult.observe(this) { result ->
            result?.let {
                val photoAlbumTabHelper = PhotoAlbumTabHelper(this, it)
                val tabLayout = binding.tabLayout
                val viewPager = binding.viewPager
                photoAlbumTabHelper.init(tabLayout, viewPager)
            }
        }

        // A null result counts as failure, so the screen shows a toast and finishes. A non-null
        // result replaces jobBean.
        viewModel.getAigcImagesResultByUserIdResult.observe(this) { result ->

            result?.let {
                jobBean = result
            } ?: run {
                ToastUtil.show("模版获取失败，请稍后重试")
                finish()
            }

        }


        // resetSelectCount() runs even on a null result. The toolbar shows the value read from
        // SpUser, not result itself.
        viewModel.getUserPointResult.observe(this) { result ->
            resetSelectCount()
            result?.let {
                binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()
            }
        }

    }

    /**
     * Before the selection changes, posts CleanPaintPhotoTemplateEvent with the previous page and
     * item. For example, picking on page 2 while page 0 was chosen posts (0, old item) and then
     * stores (2, new item); a removal resets the pair to -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaintPhotoTemplateEvent(event: PaintPhotoTemplateEvent) {
        EventBusHelper.post(
            CleanPaintPhotoTemplateEvent(
                templateSelect.first,
                templateSelect.second
            )
        )
        if (event.isAdd) {
            templateSelect = Pair(event.page, event.bean)
        } else {
            templateSelect = Pair(-1, PaintPhotoTemplateListBean.Item())
        }
        resetSelectCount()
    }

    /**
     * A point change reported elsewhere triggers a refetch, and the getUserPointResult observer
     * then refreshes the toolbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserPointEvent(event: RefreshUserPointEvent) {
        viewModel.getUserPoint()
    }

    /**
     * 刷新模版选择显示
     *
     */
    private fun resetSelectCount() {
        // Any page index of 0 or more counts as selected: the confirm background and text switch
        // and the cost shows getScoreConsume(5, ""). Otherwise the cost shows "0".
        if (templateSelect.first > -1) {
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
            binding.tvTemplateConfirm.text = "前往制作"

            binding.tvNeedIntegral.text =
                SpPaintConfig.getScoreConsume(5, "").toString()
        } else {
            binding.tvTemplateConfirm.text = "未选模版"
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
            binding.tvNeedIntegral.text = "0"
        }
    }

}
