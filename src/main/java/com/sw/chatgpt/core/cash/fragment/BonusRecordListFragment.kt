/*
 * Shows reward records in a paged list backed by CashInviteViewModel. initData creates the adapter
 * and requests page 1, pull-to-refresh resets to page 1, and load-more requests the next page. A
 * single observer of getRewardListResult either replaces or appends rows, using isLoadMore to tell
 * which request answered. It also tells the load-more module whether more pages may follow.
 */
package com.sw.chatgpt.core.cash.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.CashInviteViewModel
import com.sw.chatgpt.core.cash.adapter.BonusRecordAdapter
import com.sw.chatgpt.databinding.FragmentBonusRecordListBinding

class BonusRecordListFragment : BaseMvvmFragment<FragmentBonusRecordListBinding, CashInviteViewModel>() {

    /**
     * 1-based page index sent with each request; it is reset to 1 on refresh.
     */
    private var page = 1

    private var pageSize = 20

    /**
     * Set before a load-more request and cleared when its result arrives, so the observer appends
     * rows rather than replacing them.
     */
    private var isLoadMore = false

    private lateinit var adapter: BonusRecordAdapter

    override fun getLayout() = R.layout.fragment_bonus_record_list

    override fun initIntentData() {}

    override fun useEventBus() = false

    override fun initResume() {}

    override fun initData() {
        adapter = BonusRecordAdapter()
        binding.rvBonusRecord.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvBonusRecord.adapter = adapter

        viewModel.getRewardList(page, pageSize)
    }

    /**
     * Uses adapter, a lateinit field, so it must run after initData or it throws.
     */
    override fun initView() {
        val emptyRecord = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_invite_record, binding.rvBonusRecord, false)
        emptyRecord.findViewById<TextView>(R.id.tv_empty_data)!!.text = "还没有任何记录哦"
        emptyRecord.findViewById<TextView>(R.id.tv_go_invite)!!.visibility = View.GONE
        adapter.setEmptyView(emptyRecord)
    }

    override fun initListener() {
        binding.srlBonusRecord.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getRewardList(page, pageSize)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page += 1
            viewModel.getRewardList(page, pageSize)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // The refresh indicator is stopped for every result, including null; a null result changes
        // nothing else.
        viewModel.getRewardListResult.observe(this) {
            if (binding.srlBonusRecord.isRefreshing) {
                binding.srlBonusRecord.finishRefresh()
            }

            it?.also { resp ->
                if (resp.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.setNewInstance(resp.list)
                    }
                } else {
                    if (isLoadMore) {
                        adapter.addData(resp.list!!)
                        isLoadMore = false
                    } else {
                        adapter.setNewInstance(resp.list)
                    }
                    // A short page ends paging. With pageSize 20, a page of 13 items calls
                    // loadMoreEnd, while exactly 20 allows another request, and that request ends
                    // paging if it comes back empty.
                    if (resp.list!!.size < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }
}
