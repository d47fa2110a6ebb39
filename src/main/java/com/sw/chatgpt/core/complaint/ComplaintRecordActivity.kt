/*
 * Shows the user's complaint records as a paged list with pull-to-refresh and load-more, and opens
 * a record's detail screen when it is tapped. Each request goes through the view model's
 * getChatReports. One observer on getChatReportsResult receives every response. The page and
 * isLoadMore fields are shared between the listeners that send requests and that observer, and
 * they decide whether a response replaces the list or is appended to it.
 */
package com.sw.chatgpt.core.complaint

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.adapter.ComplaintRecordAdapter
import com.sw.chatgpt.core.complaint.bean.ComplaintRecordBean
import com.sw.chatgpt.databinding.ActivityComplaintRecordBinding

/**
 * 投诉记录
 */
class ComplaintRecordActivity : BaseMvvmActivity<ActivityComplaintRecordBinding, ComplaintViewModel>() {

    /**
     * Created in initData; initView and initListener read it, so they must run after initData or
     * the lateinit access throws.
     */
    lateinit var adapter: ComplaintRecordAdapter
    /**
     * One-based number of the last page requested: load-more increments it, a failed load-more
     * decrements it back, and refresh or resume resets it to 1.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Set only by the load-more listener; the observer reads it to append rather than replace,
     * then clears it.
     */
    private var isLoadMore = false

    override fun initResume() {
        // Every resume reloads only the first page, so list edits made while away show up;
        // load-more state restarts from page 1.
        page = 1
        isLoadMore = false
        viewModel.getChatReports(1, pageSize)
    }

    override fun initData() {
        adapter = ComplaintRecordAdapter()
        binding.rvComplaintRecord.layoutManager = GridLayoutManager(this, 1)
        binding.rvComplaintRecord.adapter = adapter
        viewModel.getChatReports(1, pageSize)
    }

    override fun initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.toolbar.toolbarTitle.text = "投诉记录"

        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.empty_wish_list,
            binding.rvComplaintRecord,
            false
        )

        // The adapter shows this view while its data is empty; the add button in the shared empty
        // layout is hidden.
        this.adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)!!.text =
            "暂无投诉记录"
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)!!.visibility =
            View.GONE

    }

    override fun initIntentData() {
    }

    override fun initListener() {
        // Advances the page before requesting it, so a page of 20 loaded as page 1 leads to a
        // request for page 2.
        this.adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.getChatReports(page, pageSize)
        }
        // Refresh clears load-more state so the response replaces the list instead of appending.
        binding.refreshLayout.setOnRefreshListener{
            page = 1
            isLoadMore = false
            viewModel.getChatReports(page, pageSize)
        }
        this.adapter.setOnItemClickListener { adapter, view, position ->
            ComplaintDetailActivity.start(this,adapter.data[position]as ComplaintRecordBean.Item)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Responses arrive in request order here, with no page number attached, so the current
        // isLoadMore value decides how each one is applied.
        viewModel.getChatReportsResult.observe(this, {
            if (null != it) {
                // An empty or null list ends load-more; the refresh indicator is stopped below.
                if (!it.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        adapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        adapter.setNewInstance(it.list)
                    }
                    // A short page marks the end: with pageSize 20, 13 items ends load-more.
                    // Exactly 20 items allows another load, which may return empty and end it
                    // then.
                    if (it.list!!.size < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    isLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            } else if (isLoadMore) {
                // Rolls back the increment so a retry asks for the same page; a null response to a
                // refresh leaves the list unchanged.
                page--
                isLoadMore = false
                adapter.loadMoreModule.loadMoreFail()
            }
            // The refresh indicator is stopped whatever the response was, including null.
            if(binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_complaint_record
    }

}
