/*
 * Shows one category's tools in a single-column grid. The category and its index arrive as bundle
 * arguments built by start. initData creates the adapter, and initResume asks the view model for
 * the category's tools only while that adapter holds no data. The observer either fills the
 * adapter or shows an empty view whose button opens EditWishActivity, and tapping a tool opens
 * ToolChatActivity with that tool's fields.
 */
package com.sw.chatgpt.core.main.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.adapter.ToolAdapter
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentToolListBinding

class ToolListFragment : BaseMvvmFragment<FragmentToolListBinding, ToolViewModel>() {

    /**
     * Read from arguments in initIntentData; initResume force-unwraps its id, so it must be
     * present by then.
     */
    private var bean: ToolTypeBean.Item? = null
    /**
     * Comes from arguments and is -1 when the key is missing.
     */
    private var position: Int = 0
    private var adapter: ToolAdapter? = null
    /**
     * Inflated in initView and attached to the adapter only when a response list is empty.
     */
    var emptyView: View? = null

    companion object {

        private const val TOOL_BEAN = "tool_bean"
        private const val TOOL_POSITION = "tool_position"

        // 传递参数，实现对象的传递
        @JvmStatic
        fun start(toolTypeBean: ToolTypeBean.Item, position: Int): ToolListFragment {
            // Both values go into the arguments bundle, and initIntentData reads them back under
            // the same keys.
            val fragment = ToolListFragment()
            val bundle = Bundle()
            bundle.putSerializable(TOOL_BEAN, toolTypeBean)
            bundle.putInt(TOOL_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun useEventBus(): Boolean = false

    override fun getLayout(): Int
        = R.layout.fragment_tool_list

    override fun initIntentData() {
        bean = arguments?.getSerializable(TOOL_BEAN) as ToolTypeBean.Item
        position = arguments?.getInt(TOOL_POSITION, -1)!!
    }

    override fun initResume() {
        // An already filled page is not reloaded on each resume. An empty response leaves the data
        // empty, so the next resume requests it again.
        if (adapter != null && adapter?.data.isNullOrEmpty()) {
            viewModel.getAssistantsByType(bean?.id!!)
        }
    }

    override fun initData() {
        adapter = ToolAdapter(requireActivity() as BaseActivity, false)
        // A grid with one column lays the tools out as a vertical list.
        binding.rvToolContent.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvToolContent.adapter = adapter
    }

    override fun initView() {
        emptyView = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_create_empty_view, binding.rvToolContent, false
        )
        emptyView?.findViewById<TextView>(R.id.tv_confirm)!!
            .setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    startActivity(EditWishActivity::class.java)
                }
            })
    }

    override fun initListener() {
        // The lambda's adapter parameter shadows the field, and position indexes that adapter's
        // data, which holds ToolItem entries.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ToolItem
            ToolChatActivity.start(
                requireActivity(),
                item.id,
                item.name,
                item.firstContent,
                item.answer,
                item.subName
            )
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getToolByTypeResult.observe(this) {
            if (it == null) return@observe
            // A non-empty list replaces the adapter data; an empty list keeps the current data and
            // shows the empty view.
            if (it.list.size > 0) {
                //填充数据至adapter
                adapter?.setNewInstance(it.list)
            } else {
                //显示空布局
                adapter?.setEmptyView(emptyView!!)
            }
        }
    }

}
