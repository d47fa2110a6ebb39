/*
 * Shows the user's paint records in five tabs built by PaintRecordTabHelper. It adds a toolbar
 * button that clears the current tab and a tip banner that can be closed for good. The tab list is
 * filled in initData and handed to the helper in initView, so that order must hold. Clearing makes
 * no server call here; it posts a DeleteRecordEvent carrying the tab's record type for a
 * subscriber to act on.
 */
package com.sw.textvideo.core.paint.record

import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.record.tab.PaintRecordTabHelper
import com.sw.textvideo.databinding.ActivityPaintRecordBinding
import com.sw.textvideo.event.DeleteRecordEvent

import java.util.ArrayList

class PaintRecordActivity : BaseMvvmActivity<ActivityPaintRecordBinding, PaintRecordViewModel>() {

    private val types = ArrayList<PaintResultTypeBean>()

    override fun getLayout(): Int {
        return R.layout.activity_paint_record
    }

    override fun initIntentData() {

    }

    override fun initData() {
        initToolBar()
        initTitle("我的绘画")
        // The second arguments 0, 3, 4, 1, 2 match the types the clear button posts for tabs 0 to
        // 4, so the two mappings must change together.
        types.add(PaintResultTypeBean(0, 0))
        types.add(PaintResultTypeBean(1, 3))
        types.add(PaintResultTypeBean(2, 4))
        types.add(PaintResultTypeBean(3, 1))
        types.add(PaintResultTypeBean(4, 2))
    }

    override fun initView() {
        val tab = PaintRecordTabHelper(this, types)
        tab.init(binding.tabLayout, binding.viewPagerPaintRecord)

        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_collect_delete_all, 0, 0, 0
        )
        binding.toolbar.tvRight.text = "清空"
        binding.toolbar.tvRight.visibility = View.VISIBLE

        // The tip shows only while the stored flag is true; closing it in initListener writes
        // false, so it stays hidden on later visits.
        if (SpPaintConfig.getPaintRecordTip()) {
            binding.llTip.visibility = View.VISIBLE
        } else {
            binding.llTip.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.ivRecordTipClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpPaintConfig.setPaintRecordTip(false)
                binding.llTip.visibility = View.GONE
            }
        })
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            // For example, with position 2 selected this posts type 4. A position outside 0 to 4,
            // such as -1 when no tab is selected, posts nothing.
            override fun onViewClick(view: View) {
                // The tab position is mapped to the record type of that tab
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        EventBusHelper.post(DeleteRecordEvent(0))
                    }

                    1 -> {
                        EventBusHelper.post(DeleteRecordEvent(3))
                    }

                    2 -> {
                        EventBusHelper.post(DeleteRecordEvent(4))
                    }

                    3 -> {
                        EventBusHelper.post(DeleteRecordEvent(1))
                    }

                    4 -> {
                        EventBusHelper.post(DeleteRecordEvent(2))
                    }
                }
            }
        })
    }

    override fun initResume() {

    }
}
