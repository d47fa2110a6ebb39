/*
 * Shows one record type's Dalle drawing records as a two-column staggered grid, loaded page by
 * page through PaintRecordViewModel, with pull-to-refresh, load-more, tap to open a record and
 * long-press delete. The type comes from the fragment arguments and is compared against the type
 * carried by incoming EventBus events. page and isLoadMore are shared by the refresh and load-more
 * listeners and the list observer: the listeners set them, and the observer uses them to choose
 * between replacing and appending data and to decide whether more pages exist. Successful deletes
 * post DeleteRecordIdEvent(0), which this fragment also handles when its own type is 0.
 */
package com.sw.textvideo.core.paint.record.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.R
import com.sw.chatgpt.core.paint.draw.dalle3.PaintDalleResultActivity
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.dialog.PaintDeleteItemDialog
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DallePaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.textvideo.databinding.FragmentPaintRecordDalleBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordDalleFragment : BaseMvvmFragment<FragmentPaintRecordDalleBinding, PaintRecordViewModel>() {


    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    lateinit var dallePaintRecordAdapter: DallePaintRecordAdapter

    /**
     * Set by load-more and read by the list observer, which appends when true and replaces the
     * list when false, then clears it.
     */
    private var isLoadMore = false
    /**
     * One-based page number, reset to 1 by refresh, delete-all and DeleteRecordIdEvent.
     */
    private var page = 1
    /**
     * Also the end-of-list threshold: a returned page shorter than 10 items ends load-more.
     */
    private var pageSize = 10
    /**
     * Selects which delete and reload branch the event handlers run, for values 0 through 4.
     */
    private var type: Int = 0
    private var typeBean: PaintResultTypeBean? = null

    var emptyView: View? = null


    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean): PaintRecordDalleFragment {
            val fragment = PaintRecordDalleFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, bean)
            fragment.arguments = bundle
            return fragment
        }

        private const val RECORD_TYPE = "record_type"
    }

    override fun initIntentData() {
        // Requires creation through start: without the argument the cast fails, and the bean's
        // type must be non-null for the next line.
        typeBean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        type = typeBean!!.type!!
    }

    override fun initData() {
        dallePaintRecordAdapter = DallePaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // With GAP_HANDLING_NONE the staggered grid does not move items between columns to fill
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Requests the first page. The result reaches the adapter only through the
        // getDalleImageListResult observer.
        viewModel.getDalleImageList(page, pageSize)
        binding.rvPaintRecord.adapter = dallePaintRecordAdapter
    }

    /**
     * Uses dallePaintRecordAdapter, a lateinit property, so initData must run before this method
     * or the access throws.
     */
    override fun initView() {
        //暂无数据
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
        val textView = emptyView?.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
        textView?.text = "暂无绘画记录"
        val addText = emptyView?.findViewById<TextView>(R.id.tv_empty_add_wish)
        addText?.visibility = View.GONE
        // The adapter displays this view whenever its data is empty.
        dallePaintRecordAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            page = 1
            viewModel.getDalleImageList(page, pageSize)
        }

        // Advances page before requesting it. For example, after a refresh the first load-more
        // asks for page 2.
        dallePaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getDalleImageList(page, pageSize)
            isLoadMore = true
        }
        // Opens the result screen with the tapped record's id as a string.
        dallePaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintDalleResultActivity.start(
                requireActivity(), (dallePaintRecordAdapter.data[position] as DallePaintBean).id.toString(), false
            )
        }

        // A long press opens a popup, then a confirm dialog, and only the confirm deletes the
        // record. The position is captured at the long press. Returning true consumes the click.
        dallePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity)
                .initPopupWindow(view, object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(this@PaintRecordDalleFragment, PaintDeleteItemDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                val data = adapter.data[position] as DallePaintBean
                                viewModel.deleteDalleDrawRecord(data)
                            }
                        }))
                    }
                })
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // With pageSize 10, a load-more page of 4 items is appended and loading ends, while a page
        // of 10 completes and allows another load. An empty load-more page ends loading. An empty
        // refresh clears the list so the empty view appears.
        viewModel.getDalleImageListResult.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null && it.size > 0) {
                if (isLoadMore) {
                    dallePaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    dallePaintRecordAdapter.setNewInstance(it)
                }
                if (it.size < pageSize) {
                    dallePaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    dallePaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false
                    dallePaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    dallePaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }
        }

        // it.first reports success and it.second is removed from the adapter. The posted type-0
        // event makes a type-0 fragment reload its combined list.
        viewModel.deleteDalleDrawRecordResult.observe(this) {
            if (it.first) {
                dallePaintRecordAdapter.remove(it.second)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // After a successful delete-all, the list reloads from page 1 and the posted event lets a
        // type-0 fragment refresh as well.
        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getDalleImageList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Reacts only when the event's type equals this fragment's type, and always asks for
     * confirmation first. Type 0 clears all four record kinds, and types 1 to 4 each clear a
     * single kind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(deleteEvent: DeleteRecordEvent) {
        val type = deleteEvent.type
        if (type == this.type) {
            when (this.type) {
                0 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            viewModel.deleteAIDrawRecordAll()
                            viewModel.deleteImgToImgRecordAll()
                            viewModel.deleteMjDrawRecordAll()
                            viewModel.deleteDalleDrawRecordAll()
                        }
                    }))
                }

                1 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            viewModel.deleteAIDrawRecordAll()
                        }
                    }))
                }

                2 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            viewModel.deleteImgToImgRecordAll()
                        }
                    }))
                }

                3 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            viewModel.deleteMjDrawRecordAll()
                        }
                    }))
                }

                4 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            viewModel.deleteDalleDrawRecordAll()
                        }
                    }))
                }
            }
        }
    }

    /**
     * Reloads page 1 of the list that matches this fragment's type. Only type 4 calls
     * getDalleImageList, whose result this fragment observes. The other loaders publish to results
     * that this fragment does not observe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordIdEvent(deleteRecordEvent: DeleteRecordIdEvent) {
        val type = deleteRecordEvent.type
        if (type == this.type) {
            when (this.type) {
                0 -> {
                    page = 1
                    viewModel.getAllPaintRecord(page, pageSize)
                }

                1 -> {
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                2 -> {
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }

                3 -> {
                    page = 1
                    viewModel.getMjImageList(page, pageSize)
                }

                4 -> {
                    page = 1
                    viewModel.getDalleImageList(page, pageSize)
                }
            }
        }
    }

    /**
     * Does nothing on resume, so the list refreshes only through the listeners, the observers and
     * the events.
     */
    override fun initResume() {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_dalle
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
