/*
 * Shows a paged, two-column staggered grid of MjPaintBean drawing records and lets the user open a
 * record, delete one, or delete all. The fragment reads its PaintResultTypeBean from the arguments
 * set by start() and keeps its integer type for matching events. initData builds the adapter and
 * asks for page 1, and initView then gives that adapter an empty view. The refresh listener, the
 * load-more listener and the list observer share page and isLoadMore to decide whether each result
 * replaces the list or is appended to it. Deletes go through the view model, and each success
 * posts a DeleteRecordIdEvent over EventBus; the two subscribers react only to events whose type
 * equals this fragment's type.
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
import com.sw.chatgpt.core.paint.draw.mj.PaintMjResultActivity
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjPaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.textvideo.databinding.FragmentPaintRecordMjBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordMjFragment :
    BaseMvvmFragment<FragmentPaintRecordMjBinding, PaintRecordViewModel>() {


    /**
     * Two vertical spans; the gap strategy is set in initData before the manager is attached.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    var emptyView: View? = null


    /**
     * Page numbers start at 1; refresh and both delete results reset the page to 1 before
     * reloading.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * When true, the next list result is appended to the current items; otherwise it replaces
     * them.
     */
    private var isLoadMore = false
    /**
     * Compared with event.type in both subscribers; it stays 0 until initIntentData copies it from
     * the bean.
     */
    private var type = 0
    private var typeBean: PaintResultTypeBean? = null
    lateinit var mjPaintRecordAdapter: MjPaintRecordAdapter


    override fun initIntentData() {

        // The arguments must hold a PaintResultTypeBean with a non-null type: a missing bean makes
        // the cast throw, and a null type throws at the !! below.
        val bean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        this.typeBean = bean
        type = bean.type!!
    }

    override fun getLayout(): Int {

        return R.layout.fragment_paint_record_mj

    }

    override fun initData() {

        // initView calls setEmptyView on this lateinit adapter, so the adapter has to exist before
        // initView uses it.
        mjPaintRecordAdapter = MjPaintRecordAdapter()

        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // With GAP_HANDLING_NONE the grid does not move items between spans to close gaps after
        // scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager

        // The first page is requested here. Its result arrives through the getMjImageListResult
        // observer, which fills the adapter.
        viewModel.getMjImageList(page, pageSize)

        binding.rvPaintRecord.adapter = mjPaintRecordAdapter
    }

    override fun initView() {

        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)

        val tvEmptyTitle = emptyView?.findViewById<TextView>(R.id.tv_empty_recycle_view_data)

        tvEmptyTitle?.text = "暂无绘画记录";

        val tvEmptyAdd = emptyView?.findViewById<TextView>(R.id.tv_empty_add_wish);

        // The shared empty layout has an add button; it is hidden so that only the title shows.
        tvEmptyAdd?.visibility = View.GONE;
        mjPaintRecordAdapter.setEmptyView(emptyView!!)

    }

    override fun initListener() {

        binding.refreshLayout.setOnRefreshListener {

            // Clearing isLoadMore together with resetting page makes the reloaded first page
            // replace the list.
            isLoadMore = false
            page = 1
            viewModel.getMjImageList(page, pageSize)
        }
        // The page number is raised before the request. isLoadMore is set afterwards, and the
        // observer reads it when the result comes back.
        mjPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getMjImageList(page, pageSize)
            isLoadMore = true
        }

        mjPaintRecordAdapter.setOnItemClickListener { adapter, view, position ->

            PaintMjResultActivity.start(
                requireActivity(),
                (mjPaintRecordAdapter.data[position] as MjPaintBean).id.toString(),
                false
            )
        }
        // A long press anchors a popup on the pressed item. Choosing delete opens a confirmation
        // dialog, and confirming sends the bean at that position to the view model. Returning true
        // marks the long click as handled.
        mjPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->

            val helper: PaintPopupWindowHelper = PaintPopupWindowHelper(
                requireActivity() as BaseActivity
            )
            helper.initPopupWindow(view, object : PaintPopupWindowHelper.OnDeleteListener {
                override fun delete() {
                    DialogHelper.show(
                        this@PaintRecordMjFragment,
                        PaintDeleteItemDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteMjDrawRecord(adapter.data[position] as MjPaintBean)
                            }
                        })
                    )
                }
            })

            true
        }
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Null and empty results are handled alike. With pageSize 10, a page of 10 items calls
        // loadMoreComplete so another page can load, while a page of 7 calls loadMoreEnd. An empty
        // result during load-more ends paging, and an empty first page installs an empty list so
        // the empty view shows.
        viewModel.getMjImageListResult.observe(this) {

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null && it!!.size > 0) {

                if (isLoadMore) {
                    mjPaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    mjPaintRecordAdapter.setNewInstance(it)
                }
                if (it!!.size < pageSize) {

                    mjPaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mjPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {

                isLoadMore = false
                mjPaintRecordAdapter.loadMoreModule.loadMoreEnd()

            } else {

                mjPaintRecordAdapter.setNewInstance(arrayListOf<MjPaintBean>())
            }

        }

        // The observed value is a pair: first marks success, and second is what gets removed from
        // the adapter. A DeleteRecordIdEvent with type 0 is then posted, which reaches the
        // subscribers of every fragment whose type is 0.
        viewModel.deleteMjDrawRecordResult.observe(this) {
            if (it.first) {

                mjPaintRecordAdapter.remove(it.second)

                EventBusHelper.post(
                    DeleteRecordIdEvent(
                        0
                    )
                )

            }

        }
        // After all records are deleted, page 1 is reloaded and the same type-0 event is posted.
        viewModel.deleteMjDrawRecordAllResult.observe(this) {

            if (it) {
                page = 1
                viewModel.getMjImageList(page, pageSize)
                EventBusHelper.post(
                    DeleteRecordIdEvent(
                        0
                    )
                )
            }
        }

    }


    // Record types: 0 all, 1 AI drawing, 2 image-to-image, 3 Midjourney, 4 DALL-E
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onDeleteRecordEvent(event: DeleteRecordEvent) {
        // Only the fragment whose type matches the event opens a dialog. Type 0 stands for all
        // records, so confirming it runs all four delete-all calls.
        if (event.type == type) {

            when (type) {

                0 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object :
                        SingleListener {
                        override fun onConfirm() {

                            viewModel.deleteAIDrawRecordAll()
                            viewModel.deleteImgToImgRecordAll()
                            viewModel.deleteMjDrawRecordAll()
                            viewModel.deleteDalleDrawRecordAll()
                        }
                    }))
                }

                1 -> {

                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object :
                        SingleListener {
                        override fun onConfirm() {

                            viewModel.deleteAIDrawRecordAll()
                        }
                    }))
                }

                2 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object :
                        SingleListener {
                        override fun onConfirm() {

                            viewModel.deleteImgToImgRecordAll()
                        }
                    }))

                }

                3 -> {
                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object :
                        SingleListener {
                        override fun onConfirm() {

                            viewModel.deleteMjDrawRecordAll()
                        }
                    }))

                }

                4 -> {

                    DialogHelper.show(this, PaintDeleteAllDialog().setListener(object :
                        SingleListener {
                        override fun onConfirm() {

                            viewModel.deleteDalleDrawRecordAll()
                        }
                    }))
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onDeleteRecordIdEvent(event: DeleteRecordIdEvent) {
        // Reloads page 1 with the loader that belongs to this fragment's type; only type 3 calls
        // getMjImageList, whose result this fragment observes.
        if (event.type == type) {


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

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        private const val RECORD_TYPE = "record_type"


        /**
         * Stores the bean under RECORD_TYPE so that initIntentData can read it back.
         */
        @JvmStatic
        fun start(bean: PaintResultTypeBean) =
            PaintRecordMjFragment().apply {
                arguments = Bundle().apply {

                    putSerializable(RECORD_TYPE, bean)
                }
            }
    }
}
