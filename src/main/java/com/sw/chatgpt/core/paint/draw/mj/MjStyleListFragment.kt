/*
 * Shows the style items of one MJ type in a two-row horizontal grid and keeps a single selection
 * in it. `initIntentData` must run before `initData`, because the type id used to request the
 * items comes from the arguments. A click marks one item, remembers its index in
 * `lastStylePosition` and posts an `MjStyleEvent` tagged with this page's `mjPosition`. Each page
 * also receives these events; pages with a different position mirror the selection by item id, so
 * only one item is marked across the type pages.
 */
package com.sw.chatgpt.core.paint.draw.mj

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjStyleAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStylePositionEvent
import com.sw.chatgpt.core.paint.draw.mj.model.MjPaintViewModel
import com.sw.chatgpt.databinding.FragmentMjStyleListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: : mj比列
 */
class MjStyleListFragment : BaseMvvmFragment<FragmentMjStyleListBinding, MjPaintViewModel>() {
    private var bean: MjTypeBean.Item? = null
    /**
     * Index of this page among the type pages; -1 until the arguments are read.
     */
    private var mjPosition = -1
    /**
     * Index of the selected item in `listDate`, or -1 when nothing is selected here.
     */
    var lastStylePosition = -1
    val adapterStyle by lazy {
        MjStyleAdapter()
    }

    companion object {
        private const val MJ_STYLE_BEAN = "MJ_STYLE_BEAN"

        //mj的位置
        private const val MJ_STYLE_POSITION = "MJ_STYLE_POSITION"

        /**
         * @return A new instance of fragment [MjStyleListFragment].
         */
        @JvmStatic
        fun start(bean: MjTypeBean.Item, position: Int) =
            MjStyleListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MJ_STYLE_BEAN, bean)
                    putInt(MJ_STYLE_POSITION, position)
                }
            }
    }

    var listDate = mutableListOf<MjTypeDescBean.Item>()
    override fun getLayout(): Int {
        return R.layout.fragment_mj_style_list
    }

    override fun initResume() {
    }

    override fun initIntentData() {
        // Requires both arguments set by `start`; a missing bean makes the cast throw.
        bean = arguments?.getSerializable(MJ_STYLE_BEAN) as MjTypeBean.Item
        mjPosition = arguments?.getInt(MJ_STYLE_POSITION, -1)!!
    }

    override fun initData() {
        viewModel.getMjPaintStyleDesc(bean?.id!!)
    }

    override fun initView() {
        // With span count 2 and horizontal orientation, items fill two rows and the grid scrolls
        // sideways.
        binding.rvMjStyleContent.layoutManager =
            GridLayoutManager(requireContext(), 2, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMjStyleContent.adapter = adapterStyle
    }


    override fun initListener() {
        // Tapping the item that is already selected does nothing, so a selection cannot be cleared
        // by tapping.
        adapterStyle.setOnItemClickListener { _, _, position ->
            if (lastStylePosition == -1) {
                listDate[position].isSelect = true
                adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                lastStylePosition = position
                // The event carries this page's position, so this fragment's own subscriber skips
                // it.
                EventBusHelper.post(MjStyleEvent(listDate[position], mjPosition))
            } else if (position != lastStylePosition) {
                listDate[lastStylePosition].isSelect = false
                listDate[position].isSelect = true
                adapterStyle.notifyItemChanged(lastStylePosition, R.id.v_select_bg)
                adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                lastStylePosition = position
                EventBusHelper.post(MjStyleEvent(listDate[position], mjPosition))
            }
        }
    }

    override fun useEventBus() = true

    override fun initResponseListener() {
        viewModel.getMjPaintStyleDescResult.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                // The adapter gets this same list, so `isSelect` flags set later are seen by it;
                // `lastStylePosition` is not reset when a new list arrives.
                listDate = it.list as MutableList<MjTypeDescBean.Item>
                adapterStyle.setNewInstance(listDate)
            }
        }
    }

    /**
     * 事件 选择的比列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        // Example: page 1 posts item id 7; page 0 holds id 7 at index 3, so index 3 is marked,
        // `lastStylePosition` becomes 3 and the grid scrolls there; with no match every item is
        // cleared and the index stays -1.
        if (event.position != mjPosition) {
            lastStylePosition = -1
            listDate.indices.forEach {
                if (event.bean.id == listDate[it].id) {
                    listDate[it].isSelect = true
                    lastStylePosition = it
                    // Position -1 marks an event not sent from a page, so a page holding the
                    // matching item announces its own position.
                    if (event.position == -1) {
                        EventBusHelper.post(MjStylePositionEvent(mjPosition))
                    }
                } else {
                    listDate[it].isSelect = false
                }
            }
            // A full refresh, because any number of flags may have changed.
            adapterStyle.notifyDataSetChanged()
            if (lastStylePosition != -1) binding.rvMjStyleContent.scrollToPosition(lastStylePosition)
        }
    }

}
