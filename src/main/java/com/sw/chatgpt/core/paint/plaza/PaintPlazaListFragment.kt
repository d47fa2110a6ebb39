/*
 * Shows one plaza category's works in a two-column staggered grid and loads them page by page from
 * PaintPlazaViewModel. The category item arrives through the arguments that start puts in.
 * initData builds the adapter and asks for page 1. initView and initListener hook retry, item
 * clicks, pull-to-refresh and load-more onto the same getDrawSquareList call and share the page
 * counter. Every answer comes back through one LiveData observer, which reads isLoadMore to choose
 * between appending and replacing, then tells the load-more module whether paging ended, completed
 * or failed.
 */
package com.sw.chatgpt.core.paint.plaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.adapter.PaintPlazaAdapter
import com.sw.chatgpt.databinding.FragmentPaintPlazaListBinding

/**
 * 创作广场
 */
class PaintPlazaListFragment : BaseMvvmFragment<FragmentPaintPlazaListBinding, PaintPlazaViewModel>() {

    private var bean: PaintPlazaTypeBean.Item? = null
    private var position = -1
    lateinit var adapter: PaintPlazaAdapter
    /**
     * True only between a load-more trigger and the next result, so a non-empty result is
     * appended instead of replacing the list.
     */
    private var isLoadMore = false
    /**
     * Page number of the latest request; it starts at 1, and refresh and retry reset it to 1.
     */
    private var page = 1
    private var pageSize = 20

    var emptyView: View? = null

    override fun initIntentData() {
        // Both arguments must be present, as start sets them; a missing category makes this
        // non-null cast throw.
        bean = arguments?.getSerializable(PLAZA_TYPE_BEAN) as PaintPlazaTypeBean.Item
        position = arguments?.getInt(PLAZA_POSITION, -1)!!
    }

    /**
     * Two vertical columns whose items may differ in height.
     */
    private var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun initData() {
        adapter = PaintPlazaAdapter()
        (binding.rvPaintPlaza.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintPlaza.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and no change duration, an updated item is redrawn in place
        // instead of cross-fading.
        binding.rvPaintPlaza.itemAnimator?.changeDuration = 0L

        // Items keep their spans; the layout does not move them across columns to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintPlaza.layoutManager = layoutManager
        binding.rvPaintPlaza.adapter = adapter

        // The first request uses page 1 while isLoadMore is false, so its result replaces the
        // list.
        viewModel.getDrawSquareList(bean?.id!!, 1, pageSize)
    }

    override fun initView() {
        // Inflated against the list for layout params but not attached; the adapter shows it
        // whenever its data is empty.
        val emptyView: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.error_network,
            binding.rvPaintPlaza, false
        )

        // The adapter must already exist here, so initData has to run before this.
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_refresh)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Retry asks for the first page again.
                page = 1
                viewModel.getDrawSquareList(bean?.id!!, 1, pageSize)
            }
        })
    }

    override fun initListener() {
        // Opens the detail screen for the tapped item; every data entry must be a
        // PaintPlazaBean.Item for this cast to succeed.
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
            PaintPlazaDetailActivity.start(requireActivity(), adapter1.data[position] as PaintPlazaBean.Item)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh starts over at page 1 and leaves load-more mode, so the answer replaces the
            // list.
            page = 1
            isLoadMore = false
            viewModel.getDrawSquareList(bean?.id!!, page, pageSize)

        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // The page is advanced before the request; a failed request rolls it back.
            page++
            viewModel.getDrawSquareList(bean?.id!!, page, pageSize)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result changes no data; during load-more an empty page ends it and a null result
        // marks it failed and steps the page back. An empty first page or refresh clears the list.
        viewModel.getDrawSquareListResult.observe(this) { it: PaintPlazaBean? ->
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            if (it != null) {
                if (it.list != null && it.list!!.isNotEmpty()) {
                    if (isLoadMore) {
                        adapter.addData(it.list!!)
                        isLoadMore = false
                    } else adapter.setNewInstance(it.list)

                    // A short page means nothing is left: with pageSize 20, 13 items end paging,
                    // while 20 items complete this round and allow another request.
                    if (it.list!!.size < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else if (isLoadMore) {
                    isLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd()
                } else adapter.setNewInstance(null)
            } else if (isLoadMore) {
                isLoadMore = false
                // Undoes the advance made before the request, e.g. a failed page 3 sets page back
                // to 2, so the next trigger asks for page 3 again.
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_paint_plaza_list
    }

    override fun initResume() {
    }

    companion object {
        private const val PLAZA_TYPE_BEAN = "plaza_type_bean"
        private const val PLAZA_POSITION = "plaza_position"

        @JvmStatic
        fun start(bean: PaintPlazaTypeBean.Item, position: Int): PaintPlazaListFragment {
            // Builds the fragment with the category and position in its arguments, which
            // initIntentData reads back.
            val paintPlazaListFragment = PaintPlazaListFragment()
            val bundle = Bundle()
            bundle.putSerializable(PLAZA_TYPE_BEAN, bean)
            bundle.putInt(PLAZA_POSITION, position)
            paintPlazaListFragment.arguments = bundle
            return paintPlazaListFragment
        }
    }
}
