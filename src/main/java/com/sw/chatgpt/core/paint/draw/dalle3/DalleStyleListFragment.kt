/*
 * Lists one DALL·E style category in a two-row horizontal grid and keeps one selection across
 * pages. start packs the category item and the page position into the arguments. initData asks the
 * view model for that category's styles, and the observer puts them into listDate and the adapter.
 * A tap marks one item, clears the previous one and posts a DalleStyleEvent with this page's
 * position, which other pages then mirror.
 */
package com.sw.chatgpt.core.paint.draw.dalle3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DalleStyleAdapter
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeDescBean
import com.sw.chatgpt.core.paint.draw.dalle3.event.DalleStyleEvent
import com.sw.chatgpt.core.paint.draw.dalle3.event.DalleStylePositionEvent
import com.sw.chatgpt.core.paint.draw.dalle3.model.DallePaintViewModel
import com.sw.chatgpt.databinding.FragmentDalleStyleListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class DalleStyleListFragment : BaseMvvmFragment<FragmentDalleStyleListBinding, DallePaintViewModel>() {

    /**
     * These are the bundle keys, and start writes the same literal strings, so both places must
     * change together.
     */
    private val MJ_STYLE_BEAN = "MJ_STYLE_BEAN"
    private val MJ_STYLE_POSITION = "MJ_STYLE_POSITION"

    private var bean: DalleTypeBean.Item? = null
    /**
     * The page index comes from the arguments and is -1 if absent; it tells this page's events
     * apart from other pages' events.
     */
    private var mjPosition = -1
    override fun getLayout(): Int
        =  R.layout.fragment_dalle_style_list

    override fun initResume() {}
    override fun initIntentData() {
        // A missing bean makes the cast throw, and missing arguments make the !! throw, so the
        // fragment must be built with start.
        bean = arguments?.getSerializable(MJ_STYLE_BEAN) as DalleTypeBean.Item
        mjPosition = arguments?.getInt(MJ_STYLE_POSITION, -1)!!
    }

    override fun initData() {
        // 获取DallE绘图风格
        viewModel.getDallePaintStyleDesc(bean?.id!!)
    }

    override fun initView() {
        // A span count of 2 on a horizontal grid fills two rows that scroll sideways.
        binding.rvDalleStyleContent.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvDalleStyleContent.adapter = adapterStyle

    }

    override fun initListener() {
        adapterStyle.setOnItemClickListener(object: OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // A value of -1 means nothing is selected yet, so only the tapped row needs
                // redrawing.
                if (lastStylePosition == -1) {
                    listDate[position].isSelect = (true)
                    adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                    lastStylePosition = (position)
                    EventBusHelper.post(DalleStyleEvent(listDate[position], mjPosition))
                } else {
                    // Tapping the selected item again changes nothing and posts nothing.
                    if (position == lastStylePosition) {
                        return;
                    }
                    listDate[lastStylePosition].isSelect = false
                    listDate[position].isSelect = true
                    // Both the old and new rows are refreshed, with R.id.v_select_bg passed as the
                    // change payload.
                    adapterStyle.notifyItemChanged(lastStylePosition, R.id.v_select_bg)
                    adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                    lastStylePosition = position
                    EventBusHelper.post(DalleStyleEvent(listDate[position], mjPosition))
                }
            }

        })
    }

    override fun initResponseListener() {
        // A null or empty result leaves the current list and adapter untouched.
        viewModel.getDallePaintStyleDescResult.observe(this){
            it?.let {
                if (it.list != null && it.list!!.isNotEmpty()) {
                    listDate = it.list!!;
                    adapterStyle.setNewInstance(listDate);
                }
            }
        }
    }

    val adapterStyle by lazy {
        DalleStyleAdapter()
    }

    /**
     * This is the index in listDate of the selected item, or -1 when nothing is selected.
     */
    var lastStylePosition = -1
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(bean: DalleTypeBean.Item, position: Int): DalleStyleListFragment {
            val fragment = DalleStyleListFragment()
            val bundle = Bundle()
            bundle.putSerializable("MJ_STYLE_BEAN", bean)
            bundle.putInt("MJ_STYLE_POSITION", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mirrors a selection made on another page, and skips this page's own events because they
     * carry its mjPosition. An item is marked only when its id equals the event's id, so with no
     * match everything is cleared and lastStylePosition stays -1. An event with position -1 also
     * makes a matching page post its own position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDalleStyleData(event: DalleStyleEvent) {
        if (event.position == mjPosition) {
            return
        }
        lastStylePosition = -1
        for (i in listDate.indices) {
            if (event.bean!!.id == listDate[i].id) {
                listDate[i].isSelect = true
                lastStylePosition = i
                if (event.position == -1) {
                    EventBusHelper.post(DalleStylePositionEvent(mjPosition))
                }
            } else {
                listDate[i].isSelect = false
            }
        }
        // The whole list is refreshed because any number of rows may have changed, and then the
        // match is scrolled into view.
        adapterStyle.notifyDataSetChanged()
        if (lastStylePosition != -1) {
            binding.rvDalleStyleContent.scrollToPosition(lastStylePosition)
        }
    }

    /**
     * Items are edited in place and indexed by adapter position, so this list must match the
     * adapter's items and order.
     */
    var listDate: MutableList<DalleTypeDescBean.Item> = ArrayList()

}
