/*
 * Shows one category of paint records in a two-column staggered grid, loading pages through the
 * view model and sending each tap to the result screen for the record's type. The category comes
 * from the PaintResultTypeBean that start puts in the arguments. It decides which view-model list
 * call the refresh and reload handlers make, and which EventBus events this instance reacts to.
 * The page and isLoadMore fields are shared between the load-more listener and the list observer.
 * Deletions go from a long-press popup or a DeleteRecordEvent to a confirm dialog, then to the
 * view model, and come back as results that post DeleteRecordIdEvent so the fragment with the
 * matching category reloads from page 1.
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
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.dialog.PaintDeleteItemDialog
import com.sw.chatgpt.core.paint.draw.mj.PaintMjResultActivity
import com.sw.textvideo.core.paint.picture_paint.PaintPictureResultActivity
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.chatgpt.core.paint.paint.adapter.AllPaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.textvideo.core.paint.word_paint.PaintWordResultActivity
import com.sw.textvideo.databinding.FragmentPaintRecordAllBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordAllFragment : BaseMvvmFragment<FragmentPaintRecordAllBinding, PaintRecordViewModel>() {

    // Record type: 0 all, 1 word, 2 picture, 3 mj, 4 dalle
    private var type = 0

    /**
     * Inflated in initView and handed to the adapter, which shows it while the list is empty.
     */
    var emptyView: View? = null
    /**
     * One-based page number: each load-more request increments it, and refresh or a matching
     * DeleteRecordIdEvent sets it back to 1.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private var typeBean: PaintResultTypeBean? = null
    /**
     * True only between a load-more request and the next list result, so the observer appends that
     * result instead of replacing the list.
     */
    private var isLoadMore = false
    lateinit var allPaintRecordAdapter: AllPaintRecordAdapter
    /**
     * Two columns laid out vertically; each column grows to the height of its own items.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_all;
    }

    override fun initIntentData() {
        // Requires the arguments to hold the bean under RECORD_TYPE, as start stores it; if the
        // key is missing, casting null to the non-null type throws.
        val arg = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        typeBean = arg
        // The let has no safe-call, so it runs even when typeBean or its type is null, and it!!
        // then throws a NullPointerException.
        typeBean?.type.let {
            type = it!!
        }
    }

    override fun initData() {
        allPaintRecordAdapter = AllPaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and a zero change duration, an updated item is redrawn in
        // place rather than cross-faded.
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to fill
        // gaps after changes.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Always asks for the first page of the combined list, whatever type is; the result
        // arrives through getAllPaintRecordList in initResponseListener.
        viewModel.getAllPaintRecord(page, pageSize)
        binding.rvPaintRecord.adapter = allPaintRecordAdapter
    }

    /**
     * Uses allPaintRecordAdapter, so it only works after initData has assigned that lateinit
     * field.
     */
    override fun initView() {
        // Inflated against the RecyclerView for layout parameters without attaching it, because
        // the adapter takes ownership of the view.
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
        emptyView?.findViewById<TextView>(R.id.tv_empty_recycle_view_data)?.text = "暂无绘画记录"
        emptyView?.findViewById<TextView>(R.id.tv_empty_add_wish)?.visibility = View.GONE
        allPaintRecordAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        // Increments page before requesting it: after the first page of 10, the next call asks for
        // page 2 with pageSize 10.
        allPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getAllPaintRecord(page, pageSize)
            isLoadMore = true
        }
        allPaintRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = allPaintRecordAdapter.data[position]
            // The record type is the string "1" to "4"; any other value opens nothing.
            when (item.type) {
                "1" -> {
                    PaintWordResultActivity.start(requireActivity(), item.id.toString(), false)

                }
                "2" -> {
                    PaintPictureResultActivity.start(requireActivity(), item.id.toString(), false)
                }
                "3" -> {
                    PaintMjResultActivity.start(requireActivity(), item.id.toString(), false)
                }
                "4" -> {
                    PaintDalleResultActivity.start(requireActivity(), item.id.toString(), false)
                }
            }
        }
        // The position is captured at the long press, and the confirm callback looks up
        // adapter.data[position] only when the user confirms.
        allPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity).initPopupWindow(view, object : PaintPopupWindowHelper.OnDeleteListener {
                override fun delete() {
                    DialogHelper.show(this@PaintRecordAllFragment, PaintDeleteItemDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            val item = adapter.data[position] as AllPaintBean.Item
                            viewModel.deleteAllDrawRecord(item)
                        }
                    }))
                }
            })
            // Returns true to mark the long press as handled.
            return@setOnItemLongClickListener true
        }
        // Pull-to-refresh clears isLoadMore so the result replaces the list, resets page to 1, and
        // chooses the list call by type.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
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

    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Paging rule with pageSize 10: 10 items means loadMoreComplete, so more pages may follow,
        // while 7 items means loadMoreEnd. An empty result during load-more ends paging, and an
        // empty refresh result clears the list so the empty view shows.
        viewModel.getAllPaintRecordList.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null && it.size > 0) {
                if (isLoadMore) {
                    allPaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    allPaintRecordAdapter.setNewInstance(it)
                }
                if (it.size < pageSize) {
                    allPaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    allPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false
                    allPaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    allPaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }


        }
        // Receives a pair of success flag and deleted item; on success it removes the item locally
        // and posts DeleteRecordIdEvent with the item's numeric type, so a fragment showing that
        // category reloads.
        viewModel.deleteAllRecordResult.observe(this) {
            if (it.first) {
                allPaintRecordAdapter.remove(it.second)
                when (it.second.type) {
                    "1" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(1))
                    }

                    "2" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(2))
                    }

                    "3" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(3))
                    }

                    "4" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(4))
                    }
                }
            }
        }
        // Each bulk-delete result reloads only the fragment with the matching category.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(1))
            }
        }
        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(2))
            }
        }
        viewModel.deleteMjDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(3))
            }
        }
        // Only the dalle completion also posts category 0. After the four bulk deletions started
        // by the type 0 dialog, the combined list therefore reloads once, when this result reports
        // success.
        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(4))
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

    }

    /**
     * Every instance receives the event, but only the one whose type equals event.type shows the
     * confirm-all dialog. For type 0, confirming starts all four category deletions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(event: DeleteRecordEvent) {
        if (event.type == type) {
            when (type) {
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

                else -> {}
            }
        }
    }

    /**
     * Reloads page 1 of this fragment's own category when a deletion affected it; events for other
     * categories are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordIdEvent(event: DeleteRecordIdEvent) {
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

    companion object {
        private const val RECORD_TYPE = "record_type"

        @JvmStatic
        fun start(bean: PaintResultTypeBean): PaintRecordAllFragment {
            val fragment = PaintRecordAllFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
