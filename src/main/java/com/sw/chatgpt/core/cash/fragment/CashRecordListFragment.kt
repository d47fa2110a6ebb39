/*
 * Shows withdrawal records in a paged list fed by CashInviteViewModel.getWithDrawList. Page 1 is
 * loaded in initData and again on pull-to-refresh, and each load-more asks for the following page.
 * getWithDrawListResult is observed once. isLoadMore decides whether a result replaces the rows or
 * extends them, and the result's size decides whether the load-more footer stays active.
 */
package com.sw.chatgpt.core.cash.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.CashInviteViewModel
import com.sw.chatgpt.core.cash.adapter.CashRecordAdapter
import com.sw.chatgpt.databinding.FragmentCashRecordListBinding

class CashRecordListFragment : BaseMvvmFragment<FragmentCashRecordListBinding, CashInviteViewModel>() {

    /**
     * The page to request next; it starts at 1 and only load-more advances it.
     */
    private var page = 1

    private var pageSize = 20

    /**
     * True only while a load-more request is outstanding; the observer resets it after handling a
     * load-more result.
     */
    private var isLoadMore = false

    private lateinit var adapter: CashRecordAdapter

    override fun getLayout() = R.layout.fragment_cash_record_list

    override fun initIntentData() {}

    override fun useEventBus() = false

    override fun initResume() {}

    override fun initData() {
        adapter = CashRecordAdapter()
        binding.rvCashRecord.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvCashRecord.adapter = adapter

        viewModel.getWithDrawList(page, pageSize)
    }

    /**
     * Reads the lateinit adapter, so initData must have run first.
     */
    override fun initView() {
        val emptyRecord = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_invite_record, binding.rvCashRecord, false)
        emptyRecord.findViewById<TextView>(R.id.tv_empty_data)!!.text = "还没有任何记录哦"
        emptyRecord.findViewById<TextView>(R.id.tv_go_invite)!!.visibility = View.GONE
        adapter.setEmptyView(emptyRecord)
    }

    override fun initListener() {
        binding.srlCashRecord.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getWithDrawList(page, pageSize)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page += 1
            viewModel.getWithDrawList(page, pageSize)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Every emission first ends any running refresh; a null emission stops there.
        viewModel.getWithDrawListResult.observe(this) {
            if (binding.srlCashRecord.isRefreshing) {
                binding.srlCashRecord.finishRefresh()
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
                    // Fewer items than pageSize means no further page. A page of 5 out of 20 calls
                    // loadMoreEnd, while a full 20 calls loadMoreComplete and keeps load-more
                    // armed.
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
