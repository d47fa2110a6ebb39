/*
 * Lists points history one page at a time and keeps only entries whose costPoint sign matches
 * status. initData installs the adapter and requests page 1. The load-more listener increments
 * page and sets isLoadMore, and the getPointListResult observer then appends rows or replaces
 * them. Filtering happens after fetching, so a full page can yield no rows; in that case the
 * observer requests the next page itself.
 */
package com.sw.textvideo.core.score.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreViewModel
import com.sw.textvideo.core.score.adapter.ScoreRecordAdapter
import com.sw.textvideo.core.score.bean.PointListBean
import com.sw.textvideo.databinding.FragmentScoreRecordListBinding

import kotlin.jvm.JvmStatic

class ScoreRecordListFragment :
    BaseMvvmFragment<FragmentScoreRecordListBinding, ScoreViewModel>() {

    private var status = false
    private lateinit var mAdapter: ScoreRecordAdapter
    private var emptyView: View? = null
    private var page = 1
    private var pageSize = 20
    private var isLoadMore = false

    override fun initIntentData() {
        // arguments is expected from start; with no arguments at all, !! throws
        // NullPointerException.
        status = arguments?.getBoolean(SCORE_RECORD_TYPE_STATUS)!!
    }

    /**
     * mAdapter is lateinit and both initView and initListener use it, so this must run before
     * them.
     */
    override fun initData() {
        mAdapter = ScoreRecordAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        viewModel.getPointList(page, pageSize)
    }

    override fun initView() {
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvList, false)
        emptyView?.findViewById<TextView>(R.id.tv_empty_recycle_view_data)?.text = "暂无记录"
        emptyView?.findViewById<TextView>(R.id.tv_empty_add_wish)?.visibility = View.GONE
        mAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.getPointList(page, pageSize)
        }
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getPointListResult.observe(this) {
            // A null or empty response ends paging; loadMoreEnd(false) keeps the end-of-list
            // footer visible.
            if (it == null || it.list.isNullOrEmpty()) {
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(false)
                return@observe
            }
            if (isLoadMore) {
                val newList = ArrayList<PointListBean.Item>()
                // A status of true keeps gains (costPoint > 0) and false keeps costs (costPoint <
                // 0); entries of exactly 0 appear in neither tab.
                it.list!!.forEach { item ->
                    if (status) {
                        if (item.costPoint > 0) {
                            newList.add(item)
                        }
                    } else {
                        if (item.costPoint < 0) {
                            newList.add(item)
                        }
                    }
                }
                mAdapter.addData(newList)
                isLoadMore = false
            } else {
                val newList = ArrayList<PointListBean.Item>()
                it.list!!.forEach { item ->
                    if (status) {
                        if (item.costPoint > 0) {
                            newList.add(item)
                        }
                    } else {
                        if (item.costPoint < 0) {
                            newList.add(item)
                        }
                    }
                }
                // For a response not triggered by load-more, setNewInstance replaces the adapter's
                // data with this filtered list.
                mAdapter.setNewInstance(newList)
            }
            // The end test uses the unfiltered page size. With pageSize 20, a 20-item page keeps
            // paging even if filtering kept nothing, while a 19-item page ends it.
            if (it?.list?.size!! < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                // If no entry has passed the filter yet, the next page is fetched at once. For
                // example, a first page of 20 costs on the gains tab leads straight to page 2.
                if (mAdapter.data.isEmpty()) {
                    isLoadMore = true
                    page++
                    viewModel.getPointList(page, pageSize)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_score_record_list
    }

    companion object {
        private const val SCORE_RECORD_TYPE_STATUS = "SCORE_RECORD_TYPE_STATUS"

        @JvmStatic
        fun start(typeId: Boolean): ScoreRecordListFragment {
            val registerLoginFragment = ScoreRecordListFragment()
            val bundle = Bundle()
            bundle.putBoolean(SCORE_RECORD_TYPE_STATUS, typeId)
            registerLoginFragment.arguments = bundle
            return registerLoginFragment
        }
    }
}
