/*
 * Shows one assistant category as a two-column staggered grid, loads that category's items through
 * the view model, and opens a chat screen when an item is tapped. `start` packs the category and
 * its index into the fragment arguments, and `initIntentData` reads them back. The adapter is
 * created in `initData`, and the click listener in `initListener` is attached to it. Results
 * arrive through `getAssistantsByTypeResult`. A non-empty list fills the adapter, while an empty
 * list shows an inflated view whose button opens `EditWishActivity`.
 */
package com.sw.chatgpt.core.main.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.adapter.AssistantAdapter
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentAssistantListBinding

class AssistantListFragment : BaseMvvmFragment<FragmentAssistantListBinding, AssistantViewModel>() {

    /**
     * Category read from the arguments; its id is the key for every list request.
     */
    private var bean: AssistantTypeBean.Item? = null
    /**
     * Index read from the arguments, or -1 when that argument is absent.
     */
    private var position = 0
    private var adapter: AssistantAdapter? = null
    /**
     * Inflated in `initView` and handed to the adapter only when a category returns no items.
     */
    var emptyView: View? = null

    // Load the list only while the adapter has no items yet
    override fun initResume() {
        adapter?.run {
            // Counts a null list and a zero-size list both as empty, so coming back to a filled
            // fragment sends no new request.
            if (data == null || (this@AssistantListFragment.adapter?.data?.size ?: 0) == 0) {
                // Throws if the category or its id is null.
                viewModel.getAssistantsByType(bean?.id!!)
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_assistant_list

    companion object {
        @JvmStatic
        fun start(assistantTypeBean: AssistantTypeBean.Item, position: Int): AssistantListFragment {
            val fragment = AssistantListFragment()
            val bundle = Bundle()
            // These key strings must match the ones read in `initIntentData`.
            bundle.putSerializable("assistant_bean", assistantTypeBean)
            bundle.putInt("assistant_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun useEventBus(): Boolean = false
    override fun initIntentData() {
        // The cast throws unless the fragment was built with a category argument, for example
        // through `start`.
        bean = arguments?.getSerializable("assistant_bean") as AssistantTypeBean.Item
        position = arguments?.getInt("assistant_position", -1)!!
    }

    override fun initData() {
        adapter = AssistantAdapter(requireActivity() as BaseActivity)
        // Two columns, with each item keeping its own height.
        binding.rvAssistantContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAssistantContent.adapter = adapter
    }

    override fun initView() {
        // Not attached to the RecyclerView here. The adapter places it through `setEmptyView`.
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_create_empty_view, binding.rvAssistantContent, false)
        val tvCreate = emptyView?.findViewById<TextView>(R.id.tv_confirm)!!
        tvCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(EditWishActivity::class.java)
            }
        })
    }

    override fun initListener() {
        // Inside the lambda, `adapter` and `position` are the callback's own parameters, not the
        // fragment fields.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AssistantItem
            // `staticImg` and `voice` must be non-null, or the tap throws.
            AssistantChatActivity.start(
                requireActivity(),
                item.id,
                item.title,
                item.question,
                item.answer,
                item.staticImg!!,
                item.videoUrl,
                item.voice!!
            )
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAssistantsByTypeResult.observe(this) {
            if (it != null) {
                // A null result changes nothing. A non-empty list replaces the adapter's whole
                // contents rather than adding to them.
                if (it.list.size > 0) adapter?.setNewInstance(it.list)
                else adapter?.setEmptyView(emptyView!!)
            }
        }
    }

}
