/*
 * Shows one paint-case category as a two-column staggered grid. Items are fetched in pages of
 * pageSize through the view model's getDrawSquareList and come back through
 * getDrawSquareListResult. The page and isLoadMore fields are shared between the refresh,
 * load-more and retry paths and the result observer. The observer uses isLoadMore to decide
 * whether to append to the list or replace it. The category is read from the arguments set by
 * start, and its id is needed by every request.
 */
package com.sw.textvideo.core.main.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.adapter.PaintCaseAdapter
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean
import com.sw.textvideo.core.paint.PaintCaseDetailActivity
import com.sw.textvideo.databinding.FragmentPaintCaseListBinding

class PaintCaseListFragment : BaseMvvmFragment<FragmentPaintCaseListBinding, PlayViewModel>() {

    /**
     * Category whose id is sent with every request; it is set from the arguments in
     * initIntentData.
     */
    private var bean: PaintCaseTypeBean.Item? = null
    private var position = -1
    lateinit var adapter: PaintCaseAdapter
    /**
     * True while a load-more request is pending; the observer appends results only then and clears
     * the flag afterwards.
     */
    private var isLoadMore = false
    private val layoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

    /**
     * Last page requested, starting at 1. Load-more advances it before the request, and the
     * observer steps it back when that page comes back null or empty.
     */
    private var page = 1
    private var pageSize = 20
    var emptyView : View? = null

    override fun getLayout() = R.layout.fragment_paint_case_list

    override fun initIntentData() {
        bean = arguments?.getSerializable(PLAZA_TYPE_BEAN) as PaintCaseTypeBean.Item
        position = arguments?.getInt(PLAZA_POSITION,-1)!!
    }

    override fun initResume() {

    }

    override fun initData() {
        adapter = PaintCaseAdapter()
        // A zero change duration plus disabled change animations make updated items redraw in
        // place instead of cross-fading.
        binding.rvPaintPlaza.itemAnimator?.changeDuration = 0
        // 顺便修改掉默认动画
        (binding.rvPaintPlaza.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintPlaza.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to fill
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintPlaza.layoutManager = layoutManager
        binding.rvPaintPlaza.adapter = adapter
        // Initial request for page 1, matching the starting value of page.
        viewModel.getDrawSquareList(bean?.id!!,1,pageSize)
    }

    override fun initView() {
        // The network error layout is the adapter's empty view, shown while the list has no items;
        // its refresh button requests page 1 again.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.error_network, binding.rvPaintPlaza, false)
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_refresh)!!.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                page = 1
                viewModel.getDrawSquareList(bean?.id!!,1,pageSize)
            }
        })
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            PaintCaseDetailActivity.start(requireActivity(),adapter.data[position] as PaintCaseBean.Item)
        }
        // Pull-to-refresh restarts from page 1 and clears isLoadMore so that the result replaces
        // the list.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getDrawSquareList(bean?.id!!, page = page, pageSize)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.getDrawSquareList(bean?.id!!, page = page, pageSize)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getDrawSquareListResult.observe(this) {
            // The refresh spinner is closed for every result, including null.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // A null or empty result leaves the current list untouched; during a load-more it ends
            // the footer (empty page) or marks it failed (null), and restores page and isLoadMore.
            if (isLoadMore && it?.list.isNullOrEmpty()) {
                isLoadMore = false
                page--
                if (it == null) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            it?.let { list ->
                if (!list.list.isNullOrEmpty()) {
                    // Example with pageSize 20: a load-more page of 20 items is appended and
                    // loading stays enabled, while a page of 12 items is appended and the footer
                    // then shows the end.
                    if (isLoadMore) {
                        adapter.addData(list.list!!)
                        isLoadMore = false
                    } else {
                        adapter.setNewInstance(list.list)
                    }
                    // A short page means there is nothing more to load
                    if (list.list?.size!! < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    companion object {
        private const val PLAZA_TYPE_BEAN = "plaza_type_bean"
        private const val PLAZA_POSITION = "plaza_position"

        @JvmStatic
        fun  start(bean: PaintCaseTypeBean.Item,position : Int): PaintCaseListFragment {
            val paintCaseListFragment = PaintCaseListFragment()
            val bundle = Bundle()
            bundle.putSerializable(PLAZA_TYPE_BEAN,bean)
            bundle.putInt(PLAZA_POSITION,position)
            paintCaseListFragment.arguments = bundle
            return paintCaseListFragment
        }
    }
}
