/*
 * Shows the user's paged photo records in a two-column grid, requesting pages from the view model
 * and filling the adapter when its LiveData emits. The load-more and pull-to-refresh listeners set
 * the paging state (page, isLoadMore) before each request, and the result observer reads that
 * state to decide between appending and replacing rows. A delete-mode flag arrives by EventBus and
 * is copied onto every record so rows can show delete buttons. Deletions go through a confirm
 * dialog and the view model, and a row is removed only when the reported result is true.
 */
package com.sw.chatgpt.core.photo_album.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.PaintPhotoResultDetailActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoViewModel
import com.sw.chatgpt.core.photo_album.adapter.PaintPhotoRecordAdapter
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoRecordBean
import com.sw.chatgpt.core.photo_album.dialog.ConfirmDeleteDialog
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoRecordBinding
import com.sw.chatgpt.event.DeletePaintPhotoRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPaintPhotoRecordFragment : BaseMvvmFragment<FragmentMyPaintPhotoRecordBinding, PaintPhotoViewModel>() {

    /**
     * Current delete-mode flag, stamped onto each newly loaded record so later pages match the
     * rows already shown.
     */
    private var showDelete = false
    lateinit var mAdapter: PaintPhotoRecordAdapter
    var emptyView: View? = null
    /**
     * One-based page index: load-more increments it and refresh resets it, so after two load-mores
     * it is 3.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Tells the result observer whether the pending response should be appended rather than
     * replace the list; it is cleared once a response is handled.
     */
    private var isLoadMore = false

    override fun getLayout(): Int {
        return R.layout.fragment_my_paint_photo_record
    }

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        mAdapter = PaintPhotoRecordAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_paint_photo_record, binding.rvList, false)
        mAdapter.setEmptyView(emptyView!!)
        // Requests page 1 only after the adapter and empty view are set, so the first response has
        // an adapter to fill.
        viewModel.getModelTrainPage(page, pageSize)
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    DialogHelper.show(
                        requireActivity(),
                        ConfirmDeleteDialog()
                            .setListener(object : ConfirmDeleteDialog.Listener{
                                override fun onConfirm() {
                                    // The clicked position is passed along so the delete result
                                    // can remove that same index; the record's id is sent as a
                                    // string.
                                    viewModel.deleteModelRecord(position, mAdapter.data[position].id.toString())
                                }
                            })
                    )
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].status) {
                0 -> {
                    ToastUtil.show("写真生成失败！！")
                }
                1, 2 -> {
                    ToastUtil.show("写真生成中，请耐心等待")
                }
                3 -> {
                    PaintPhotoResultDetailActivity.start(requireActivity(), mAdapter.data[position])
                }
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // The page is advanced before the request, so the request asks for the next page.
            page++
            viewModel.getModelTrainPage(page, pageSize)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Clearing isLoadMore makes the response replace every row instead of appending.
            page = 1
            isLoadMore = false
            viewModel.getModelTrainPage(page, pageSize)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getModelTrainPageResult.observe(this) {
            if (it != null){
                if (binding.refreshLayout.isRefreshing){
                    binding.refreshLayout.finishRefresh()
                }
                // An empty or missing list ends paging; a first page or refresh that returns
                // nothing clears the shown rows.
                if (it.list.isNullOrEmpty()) {
                    if (!isLoadMore) mAdapter.setNewInstance(null)
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {

                    if (isLoadMore){
                        it.list?.forEach {
                            it.showDelete = showDelete
                        }
                        mAdapter.addData(it.list!!)
                        isLoadMore = false
                    }else{
                        it.list?.forEach {
                            it.showDelete = showDelete
                        }
                        mAdapter.setNewInstance(it.list!!)
                    }
                    // A short page marks the end: 13 items with a pageSize of 20 stops paging. A
                    // full page of 20 keeps load-more on, and a later empty page ends it through
                    // the empty branch.
                    if (it.list!!.size < pageSize){
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

            }else{
                // A null result also ends paging but leaves the rows already shown unchanged.
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(false)
                if (binding.refreshLayout.isRefreshing){
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        viewModel.deleteModelRecordResult.observe(this) {
            if (it.second){
                // first is the position given to deleteModelRecord and second is whether the
                // delete succeeded.
                mAdapter.removeAt(it.first)
            }
        }
    }

    override fun initResume() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePaintPhotoRecordEvent(e: DeletePaintPhotoRecordEvent){
        showDelete = e.showDelete
        mAdapter.data.forEach {
            it.showDelete = showDelete
        }
        // Every item's flag changed, so all rows are rebound.
        mAdapter.notifyDataSetChanged()
    }

}
