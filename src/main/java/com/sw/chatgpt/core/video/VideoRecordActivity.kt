/*
 * Shows the user's face-fusion video records as a two-column grid, loaded from
 * VideoChangeFaceViewModel one page at a time. The fields page, pageSize and isLoadMore tell the
 * list observer whether to append a result or replace the list. Pull-to-refresh and a
 * RefreshRecordListEvent posted on EventBus both reset them to the first page. A toolbar toggle
 * flips every item's showDelete flag. The delete icon asks for confirmation, and the delete result
 * observer then removes the row at the position the request was sent with. Tapping a record acts
 * according to its status.
 */
package com.sw.chatgpt.core.video

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.dialog.ConfirmDeleteDialog
import com.sw.chatgpt.core.video.adapter.VideoRecordAdapter
import com.sw.chatgpt.databinding.ActivityVideoRecordBinding
import com.sw.chatgpt.event.RefreshRecordListEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoRecordActivity :
    BaseMvvmActivity<ActivityVideoRecordBinding, VideoChangeFaceViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_video_record
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
    }

    override fun initData() {
        initToolBar()
    }

    override fun initResume() {
    }

    /**
     * isLoadMore is set only while a next-page request is pending, so the list observer knows to
     * append instead of replace. Every path through the observer clears it again.
     */
    private var isLoadMore = false
    private var page = 1
    private var pageSize = 20

    /**
     * isShowManage tracks the toolbar toggle. showDelete mirrors it and is copied onto each newly
     * loaded item, so pages loaded during manage mode also show their delete icons.
     */
    private var isShowManage = false

    private var showDelete = false

    lateinit var mAdapter: VideoRecordAdapter

    override fun initView() {
        initTitle("我的作品")
        mAdapter = VideoRecordAdapter()
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = mAdapter
        mAdapter.setEmptyView(
            LayoutInflater.from(this)
                .inflate(R.layout.empty_paint_photo_record, binding.rvList, false)
        )

        // The result is handled by the queryFaceFusionList observer in initResponseListener. That
        // observer replaces the list here, because isLoadMore is still false.
        viewModel.queryFaceFusionList(page, pageSize)

        binding.toolbar.tvRight.text = "管理"
        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_paint_photo_manage,
            0,
            0,
            0
        )
        binding.toolbar.tvRight.visibility = View.VISIBLE
    }

    override fun initListener() {
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                isShowManage = !isShowManage
                if (isShowManage) {
                    binding.toolbar.tvRight.text = "完成"
                    binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_manage_ok,
                        0,
                        0,
                        0
                    )
                    binding.toolbar.tvRight.visibility = View.VISIBLE
                    showDelete = true
                    // Items are changed in place and the whole adapter is redrawn, since every
                    // visible card changes at once.
                    mAdapter.data.forEach {
                        it.showDelete = showDelete
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    binding.toolbar.tvRight.text = "管理"
                    binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_paint_photo_manage,
                        0,
                        0,
                        0
                    )
                    binding.toolbar.tvRight.visibility = View.VISIBLE
                    showDelete = false
                    mAdapter.data.forEach {
                        it.showDelete = showDelete
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // page is advanced before the request, so the call asks for the following page. For
            // example, after the first load page becomes 2.
            page++
            viewModel.queryFaceFusionList(page, pageSize)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.queryFaceFusionList(page, pageSize)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                DialogHelper.show(
                    this@VideoRecordActivity,
                    ConfirmDeleteDialog().setListener(object :
                        ConfirmDeleteDialog.Listener {
                        override fun onConfirm() {
                            // The position captured at the click is sent along so the delete
                            // observer can remove that same row. The record id is sent as a
                            // string.
                            viewModel.deleteFaceFusion(
                                position,
                                mAdapter.data[position].id.toString()
                            )
                        }

                    })
                )

            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].status) {
                0 -> ToastUtil.show("视频生成失败！！")
                1, 2 -> ToastUtil.show("视频生成中，请耐心等待")
                3 -> VideoResultDetailActivity.start(this, mAdapter.data[position])
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getQueryFaceFusionListResult().observe(this) {
            it?.let {
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
                // A null or empty page means there is nothing more to load, so paging ends. A
                // first page or refresh that finds no records clears the shown list.
                if (it.list != null && it.list!!.isNotEmpty()) {
                    if (isLoadMore) {
                        it.list?.forEach {
                            it.showDelete = showDelete
                        }
                        mAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        it.list?.forEach {
                            it.showDelete = showDelete
                        }
                        mAdapter.setNewInstance(it.list!!)
                    }
                    // With pageSize 20, a page of 20 items leaves loading open for the next page,
                    // while a page of 12 items signals the end.
                    if (it.list!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    if (!isLoadMore) mAdapter.setNewInstance(null)
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } ?: let {
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd()
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            }
        }

        viewModel.getDeleteFaceFusionResult().observe(this) {
            // The pair holds the position sent with the request and whether the deletion
            // succeeded. If it did not succeed, the list is left unchanged.
            if (it.second) {
                mAdapter.removeAt(it.first)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRecordListEvent(event: RefreshRecordListEvent) {
        // This runs on the main thread and resets paging the same way pull-to-refresh does, so the
        // reloaded first page replaces the list.
        page = 1
        isLoadMore = false
        viewModel.queryFaceFusionList(page, pageSize)
    }

}
