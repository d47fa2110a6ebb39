/*
 * Shows the user's invite records as a paged list. initData creates the adapter, attaches it to
 * the RecyclerView and requests page 1. Pull-to-refresh and the adapter's load-more hook both call
 * the view model's getInvitedList, and a single observer on getInvitedListResult handles every
 * response. The page and isLoadMore fields are shared between the listeners and the observer,
 * which uses the flag to choose between appending and replacing the list. initView and
 * initListener read the lateinit adapter, so they rely on initData having run first.
 */
package com.sw.chatgpt.core.cash.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.CashInviteViewModel
import com.sw.chatgpt.core.cash.adapter.InviteRecordAdapter
import com.sw.chatgpt.core.cash.bean.InviteListBean
import com.sw.chatgpt.databinding.FragmentInviteRecordListBinding

class InviteRecordListFragment : BaseMvvmFragment<FragmentInviteRecordListBinding, CashInviteViewModel>() {

    /**
     * One-based page number sent with each request; refresh sets it back to 1 and each load-more
     * raises it before the request goes out.
     */
    private var page = 1
    /**
     * True only from a load-more trigger until its response arrives; the observer reads it to
     * append instead of replace, then clears it.
     */
    private var isLoadMore = false
    /**
     * A response shorter than this is treated as the last page.
     */
    private var pageSize = 20
    private lateinit var adapter: InviteRecordAdapter

    override fun initData() {
        adapter = InviteRecordAdapter()
        binding.rvInvitedRecord.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvInvitedRecord.adapter = adapter
        viewModel.getInvitedList(page, pageSize)
    }

    override fun initIntentData() {
    }

    override fun initView() {
        // The RecyclerView is passed as parent with attachToRoot false, so the empty view gets
        // layout params without being added to the list directly.
        val inflate = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_invite_record, binding.rvInvitedRecord as ViewGroup, false)
        inflate.findViewById<TextView>(R.id.tv_empty_data)!!.text = "还没有任何记录哦"
        inflate.findViewById<TextView>(R.id.tv_go_invite)!!.visibility = View.GONE
        adapter.setEmptyView(inflate)
    }

    override fun initListener() {
        // Refresh clears isLoadMore as well as the page, so its response replaces the list rather
        // than being appended.
        binding.srlInviteRecord.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getInvitedList(page, pageSize)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.getInvitedList(page, pageSize)
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()
        (viewModel as CashInviteViewModel).getInvitedListResult.observe(this) {
            // Load-more responses arrive while no refresh is running, so the header is closed only
            // when a refresh actually started this request.
            if (binding.srlInviteRecord.isRefreshing) {
                binding.srlInviteRecord.finishRefresh()
            }
            // A null result changes nothing in the list or the load-more state.
            it?.let {
                if (!it.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        adapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        adapter.setNewInstance(it.list)
                    }
                    // For example, 13 items with pageSize 20 ends load-more, while exactly 20
                    // keeps it enabled for the next page.
                    if (it.list?.size!! < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    if (isLoadMore) {
                        isLoadMore = false
                        // An empty page after a load-more means there is nothing further, so
                        // load-more is ended without touching the existing rows.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // The list is null or empty here; either one shows the empty view.
                        adapter.setNewInstance(it.list)
                    }
                }
            }
        }
    }

    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_invite_record_list
    }

}
