/*
 * Shows the user's painting records in tabs built by PaintRecordTabHelper from five
 * PaintResultTypeBean entries, with a toolbar clear action and a dismissible tip. The clear action
 * turns the selected tab position into a record type and posts DeleteRecordEvent for it, so the
 * deleting is done by whatever subscribes to that event. The tip's visibility comes from
 * SpPaintConfig, and closing the tip writes false back.
 */
package com.sw.chatgpt.core.paint.paint

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.paint.tab.PaintRecordTabHelper
import com.sw.chatgpt.databinding.ActivityPaintRecordBinding
import com.sw.chatgpt.event.DeleteRecordEvent

class PaintRecordActivity : BaseMvvmActivity<ActivityPaintRecordBinding, PaintViewModel>() {

    private var types = arrayListOf<PaintResultTypeBean>()

    override fun getLayout(): Int {
        return R.layout.activity_paint_record
    }

    override fun initIntentData() {

    }

    override fun initData() {
        initToolBar()
        initTitle("我的绘画")
        // The second values 0, 3, 4, 1, 2 are the same, in the same order, as the types the clear
        // action posts for tab positions 0 through 4, so change both together.
        types.add(PaintResultTypeBean(0, 0))
        types.add(PaintResultTypeBean(1, 3))
        types.add(PaintResultTypeBean(2, 4))
        types.add(PaintResultTypeBean(3, 1))
        types.add(PaintResultTypeBean(4, 2))
    }

    override fun initView() {

        // Tabs come from the types list filled in initData.
        val paintRecordTabHelper = PaintRecordTabHelper(this, types)
        paintRecordTabHelper.init(binding.tabLayout, binding.viewPagerPaintRecord)

        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_collect_delete_all,0,0,0)
        binding.toolbar.tvRight.text = "清空"
        binding.toolbar.tvRight.visibility = View.VISIBLE

        // The flag read here is set to false when the close icon is tapped, so the tip stays
        // hidden on later opens while that stored value holds.
        if (SpPaintConfig.getPaintRecordTip()){
            //展示
            binding.llTip.visibility = View.VISIBLE
        }else{
            binding.llTip.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.ivRecordTipClose.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                SpPaintConfig.setPaintRecordTip(false)
                binding.llTip.visibility = View.GONE
            }
        })

        binding.toolbar.tvRight.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Maps the selected tab to the record type to delete
                when(binding.tabLayout.selectedTabPosition){
                    // For example, tab 1 posts type 3; a position outside 0 to 4 posts nothing.
                    0->{
                        EventBusHelper.post(DeleteRecordEvent(0))
                    }
                    1->{
                        EventBusHelper.post(DeleteRecordEvent(3))
                    }
                    2->{
                        EventBusHelper.post(DeleteRecordEvent(4))
                    }
                    3->{
                        EventBusHelper.post(DeleteRecordEvent(1))
                    }
                    4->{
                        EventBusHelper.post(DeleteRecordEvent(2))
                    }
                }

            }
        })
    }

    override fun initResume() {

    }
}
