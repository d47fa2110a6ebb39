/*
 * Shows one user's picture-to-picture paint records as a paged, two-column staggered list, with
 * pull-to-refresh, load-more, opening a record, deleting one record and deleting all records.
 * Requests go through the view model, and results come back through its LiveData observers, which
 * either replace or append list data depending on isLoadMore. After a successful delete, the
 * fragment posts a DeleteRecordIdEvent(0) on EventBus. It also handles DeleteRecordEvent and
 * DeleteRecordIdEvent itself, but acts only when the event's type equals its own type.
 */
package com.sw.textvideo.core.paint.record.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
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
import com.sw.textvideo.core.paint.picture_paint.PaintPictureResultActivity
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.chatgpt.core.paint.paint.adapter.PicturePaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.textvideo.databinding.FragmentPaintRecordPictureBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordPictureFragment : BaseMvvmFragment<FragmentPaintRecordPictureBinding, PaintRecordViewModel>() {

    companion object {
        private const val RECORD_TYPE = "record_type"

        @JvmStatic
        fun start(bean: PaintResultTypeBean): PaintRecordPictureFragment {
            val fragment = PaintRecordPictureFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the 0–4 value from the bean that picks a branch in both EventBus handlers. Events
     * carrying any other type are ignored.
     */
    private var type: Int = 0
    private var typeBean: PaintResultTypeBean? = null
    lateinit var picturePaintRecordAdapter: PicturePaintRecordAdapter
    /**
     * Page numbers start at 1. Refresh and both delete-triggered reloads reset the page to 1, and
     * load-more increments it.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Tells the list observer whether the next result should be appended (true) or should replace
     * the whole list (false).
     */
    private var isLoadMore = false
    var emptyView: View? = null
    /**
     * Lays items out in two vertical columns of uneven height.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)


    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_picture
    }

    override fun initIntentData() {
        // Throws if the argument is missing or its type is null.
        typeBean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        type = typeBean!!.type!!
    }

    override fun initResume() {

    }

    override fun initData() {
        // Change animations are disabled and their duration is set to 0, so updated items are
        // redrawn in place without a cross-fade. GAP_HANDLING_NONE stops the layout manager from
        // shuffling items between columns to close gaps.
        picturePaintRecordAdapter = PicturePaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Starts the first-page request. Its result arrives later through
        // getUserTencentImgToImgListResult, which fills the adapter attached on the next line.
        viewModel.getUserTencentImgToImgList(page, pageSize)
        binding.rvPaintRecord.adapter = picturePaintRecordAdapter
    }

    override fun initView() {
        // The view is inflated against the recycler without attaching, so its layout params suit
        // the list. The adapter shows it whenever the list data is empty.
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
        val tvEmptyData =
            emptyView?.findViewById<TextView>(R.id.tv_empty_recycle_view_data)

        tvEmptyData?.text = "暂无绘画记录"

        val addWish = emptyView?.findViewById<TextView>(R.id.tv_empty_add_wish)
        addWish?.visibility = View.GONE

        picturePaintRecordAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        // A refresh always replaces the list with page 1, so any pending append mode is cleared
        // first.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            page = 1
            viewModel.getUserTencentImgToImgList(page, pageSize)
        }

        // The page advances before the request. The observer reads isLoadMore when the result is
        // delivered, so the flag must already be true by then for the rows to be appended.
        picturePaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getUserTencentImgToImgList(page, pageSize)
            isLoadMore = true
        }

        // Opens the result screen with the record's id as a string and a false flag.
        picturePaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintPictureResultActivity.start(
                requireActivity(),
                (picturePaintRecordAdapter.data[position] as PicturePaintBean).id.toString(), false
            )
        }

        // A long-press opens a popup, and choosing delete asks for confirmation. Returning true
        // consumes the long-press, so the click listener is not also fired.
        picturePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity).initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordPictureFragment,
                            PaintDeleteItemDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // Uses the position captured when the long-press happened.
                                    // Deletes the record at that index once the user confirms.
                                    viewModel.deleteImgToImgRecord(adapter.data[position] as PicturePaintBean)
                                }
                            })
                        )
                    }

                })
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Example with pageSize 10: a page of 10 rows calls loadMoreComplete, so more can be
        // loaded. A page of 4 rows calls loadMoreEnd, so loading stops. An empty result during
        // load-more also ends loading. An empty result otherwise clears the list, which makes the
        // empty view show.
        viewModel.getUserTencentImgToImgListResult.observe(this, Observer {
            // Stops the refresh spinner whether or not the request returned rows.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            if (it != null && it.size > 0) {
                if (isLoadMore) {
                    picturePaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    picturePaintRecordAdapter.setNewInstance(it)
                }
                if (it.size < pageSize) {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    picturePaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }
        })

        // The result is a pair. When its first value is true, the second is the item removed from
        // the adapter, and the posted event asks a fragment of type 0 to reload.
        viewModel.deleteImgToImgRecordResult.observe(this) {
            if (it.first) {
                picturePaintRecordAdapter.remove(it.second)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // After delete-all succeeds, page 1 is requested again. A type-0 fragment is also told to
        // reload.
        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getUserTencentImgToImgList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(event: DeleteRecordEvent) {
        if (event.type == type) {
            when (type) {
                0 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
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
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteAIDrawRecordAll()
                            }
                        })
                    )
                }
                2 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteImgToImgRecordAll()
                            }
                        })
                    )
                }
                3 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteMjDrawRecordAll()
                            }
                        })
                    )
                }
                4 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteDalleDrawRecordAll()
                            }
                        })
                    )
                }
            }
        }
    }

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
}
