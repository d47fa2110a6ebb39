/*
 * Hosts the tabbed creation-record pages and a toolbar button that switches them in and out of a
 * manage mode. PaintPhotoRecordTabHelper wires the tabs to the ViewPager and reports tab changes
 * to the listener set in initView, which shows the button only on tab 1. Each tap flips
 * isShowManage, updates the button and posts DeletePaintPhotoRecordEvent with the new state over
 * EventBus to whatever subscribes.
 */
package com.sw.chatgpt.core.photo_album

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.tab.PaintPhotoRecordTabHelper
import com.sw.chatgpt.databinding.ActivityPaintPhotoRecordBinding
import com.sw.chatgpt.event.DeletePaintPhotoRecordEvent
import com.sw.chatgpt.interface_.SingleParameterListener

class PaintPhotoRecordActivity : BaseMvvmActivity<ActivityPaintPhotoRecordBinding, PaintPhotoViewModel>() {
    /**
     * Shared by the tab listener and the click handler. It is not reset when the tab changes, so
     * leaving tab 1 and coming back shows the button in the mode it was left in.
     */
    private var isShowManage: Boolean = false

    override fun initIntentData() {}
    override fun initResume() {}
    override fun initData() {
        initToolBar()
    }

    override fun initView() {
        val tabTaskHelper = PaintPhotoRecordTabHelper(this)
        // The manage button is only shown on tab 1
        tabTaskHelper.init(binding.tabLayout, binding.viewPagerPaintRecord, object : SingleParameterListener<Int>{
            override fun onConfirm(t: Int) {
                // Re-applies the label and icon from isShowManage without posting an event, since
                // only the tab changed, not the mode.
                if (t==1){
                    if (isShowManage){
                        binding.toolbar.tvRight.text="完成"
                        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_manage_ok,0,0,0)
                        binding.toolbar.tvRight.visibility=View.VISIBLE
                    }else{
                        binding.toolbar.tvRight.text="管理"
                        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_paint_photo_manage,0,0,0)
                        binding.toolbar.tvRight.visibility=View.VISIBLE
                    }
                }else{
                    binding.toolbar.tvRight.visibility=View.GONE
                }
            }
        })
    }

    override fun initListener() {
        binding.toolbar.tvRight.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The flip happens first, so the branch below reflects the new state. Going from
                // false to true shows the ic_manage_ok icon and posts true.
                isShowManage=!isShowManage
                if (isShowManage){
                    binding.toolbar.tvRight.text="完成"
                    binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_manage_ok,0,0,0)
                    binding.toolbar.tvRight.visibility=View.VISIBLE
                    EventBusHelper.post(DeletePaintPhotoRecordEvent(true))
                }else{
                    binding.toolbar.tvRight.text="管理"
                    binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_paint_photo_manage,0,0,0)
                    binding.toolbar.tvRight.visibility=View.VISIBLE
                    EventBusHelper.post(DeletePaintPhotoRecordEvent(false))
                }
            }
        })
    }

    override fun getLayout(): Int {
       return R.layout.activity_paint_photo_record
    }
}
