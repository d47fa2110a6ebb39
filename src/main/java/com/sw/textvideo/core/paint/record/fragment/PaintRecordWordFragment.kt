/*
 * Lists one kind of paint record, chosen by the PaintResultTypeBean passed in the fragment's
 * arguments, as a paged two-column staggered grid. Requests go out through PaintRecordViewModel
 * with the current page, and the getPaintRecordList observer either appends to or replaces the
 * adapter's data. It then ends or completes load-more depending on how many items came back.
 * Single and delete-all removals run through confirm dialogs and the view model. Two EventBus
 * handlers, filtered by the same type, open the delete-all prompt or reload page 1 when another
 * screen posts a matching event.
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
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.dialog.PaintDeleteItemDialog
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.textvideo.core.paint.record.adapter.WordPaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.textvideo.core.paint.word_paint.PaintWordResultActivity
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.databinding.FragmentPaintRecordWordBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class PaintRecordWordFragment : BaseMvvmFragment<FragmentPaintRecordWordBinding, PaintRecordViewModel>() {

    /**
     * Page number of the next request; pull-to-refresh, delete-all results and record-id events
     * set it back to 1.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Tells the list observer whether the arriving page should be appended (true) or should
     * replace the data (false); the observer clears it after a load-more result.
     */
    private var isLoadMore = false
    /**
     * Two vertical columns, with item heights allowed to differ.
     */
    private var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    lateinit var wordPaintRecordAdapter: WordPaintRecordAdapter
    private var typeBean:PaintResultTypeBean?= null
    /**
     * Record kind copied from typeBean; the two event handlers compare it with each event's type
     * and branch on it, where 0 acts on all four record kinds.
     */
    private var type = 0
    var emptyView: View? = null

    companion object {
        private const val RECORD_TYPE = "record_type"

        @JvmStatic
        fun start(bean: PaintResultTypeBean): PaintRecordWordFragment {
            val fragment = PaintRecordWordFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_word
    }

    override fun initIntentData() {
        // Reads the bean back; type must be non-null, or the !! on the next line throws.
        typeBean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        type = (typeBean?.type!!)
    }

    override fun initData() {

        // The adapter is assigned here, and initView and initListener use this lateinit field, so
        // it must be set before either of them runs.
        wordPaintRecordAdapter = WordPaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With a zero change duration, rebinding an item swaps its content instantly rather than
        // animating it.
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // Stops the layout manager from moving items between columns to close gaps, so items keep
        // their column while scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Requests the first page; the result arrives later through the getPaintRecordList
        // observer.
        viewModel.getPaintRecord(page, pageSize)
        binding.rvPaintRecord.adapter = wordPaintRecordAdapter
    }

    override fun initView() {

        emptyView = LayoutInflater.from(requireContext()).inflate(
            R.layout.empty_wish_list,
            binding.rvPaintRecord,
            false
        )
        // Sets the empty-state message and hides the empty layout's second text view, so only the
        // message shows when there are no records.
        emptyView?.findViewById<TextView?>(R.id.tv_empty_recycle_view_data)?.text = "暂无绘画记录"
        emptyView?.findViewById<TextView?>(R.id.tv_empty_add_wish)?.visibility = View.GONE
        wordPaintRecordAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            page = 1
            // A refresh clears the load-more flag, so the observer replaces the list with page 1
            // instead of appending.
            viewModel.getPaintRecord(page, pageSize)
        }

        wordPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request, so the first load-more asks for page 2.
            page++
            viewModel.getPaintRecord(page, pageSize)
            isLoadMore = true
        }
        wordPaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintWordResultActivity.start(
                requireActivity(),
                (wordPaintRecordAdapter.data[position] as WordPaintBean).id.toString(),
                false
            )
        }
        wordPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity).initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordWordFragment,
                            PaintDeleteItemDialog()
                                .setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        // The bean is read from the adapter only when the user
                                        // confirms, using the position captured at the long press.
                                        val paintBean = (adapter.data[position] as WordPaintBean)
                                        viewModel.deleteAIDrawRecord(paintBean)
                                    }
                                })
                        )
                    }
                }
            )
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getPaintRecordList.observe(this) {
            // Only a running pull-to-refresh is finished, so results from the initial load or from
            // load-more leave the indicator alone.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null && it.size > 0) {
                if (isLoadMore) {
                    wordPaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    wordPaintRecordAdapter.setNewInstance(it as MutableList<WordPaintBean>?)
                }
                // A short page means no more data. With pageSize 10, a page of 7 items ends
                // load-more, while a full page of 10 completes it so another load can follow.
                if (it.size < pageSize) {
                    wordPaintRecordAdapter.loadMoreModule.loadMoreEnd(
                        false
                    )
                } else {
                    wordPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false
                    // An empty load-more result ends paging without touching the items already
                    // shown.
                    wordPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // An empty first page installs an empty list, which lets the adapter show the
                    // empty view set in initView.
                    val mutableListOf = mutableListOf<WordPaintBean>()
                    wordPaintRecordAdapter.setNewInstance(mutableListOf)
                }
            }
        }
        viewModel.deleteAIDrawRecordResult.observe(this) {
            if (it.first) {
                // The item is removed locally rather than refetching the list, and other listeners
                // are told through the event below.
                wordPaintRecordAdapter.remove(it.second!!)
                // Only fragments whose type is 0 react to this event, by reloading page 1 in
                // onDeleteRecordIdEvent.
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                // After a delete-all, paging restarts from page 1. isLoadMore is not touched here,
                // so the observer replaces the list unless a load-more is still pending.
                page = 1
                viewModel.getPaintRecord(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))

            }
        }
    }

    /**
     * Delivered on the main thread, which showing a dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(e: DeleteRecordEvent) {
        // Events for other record types are ignored, so only the fragment showing that type opens
        // the confirm dialog.
        if (e.type == type) {
            when (type) {
                0 -> {
                    DialogHelper.show(
                        this@PaintRecordWordFragment,
                        PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // For type 0 a confirm clears all four record kinds, one
                                    // view-model call for each kind.
                                    viewModel.deleteAIDrawRecordAll()
                                    viewModel.deleteImgToImgRecordAll()
                                    viewModel.deleteMjDrawRecordAll()
                                    viewModel.deleteDalleDrawRecordAll()
                                }
                            })
                    )
                }
                1 -> {
                    DialogHelper.show(
                        this@PaintRecordWordFragment,
                        PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteAIDrawRecordAll()
                                }
                            })
                    )
                }
                2 -> {
                    DialogHelper.show(
                        this@PaintRecordWordFragment,
                        PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteImgToImgRecordAll()
                                }
                            })
                    )
                }
                3 -> {
                    DialogHelper.show(
                        this@PaintRecordWordFragment,
                        PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteMjDrawRecordAll()
                                }
                            })
                    )
                }
                4 -> {
                    DialogHelper.show(
                        this@PaintRecordWordFragment,
                        PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteDalleDrawRecordAll()
                                }
                            })
                    )
                }

            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordIdEvent(e: DeleteRecordIdEvent) {
        // Each branch resets paging to 1 and reloads through the list method that matches its
        // record type, and type 0 uses the combined getAllPaintRecord.
        if (e.type == type) {
            when (type) {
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
}
