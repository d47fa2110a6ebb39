/*
 * Paged draft list that loads pages of pageSize items through the view model and shows them in a
 * single column with an empty view. It also handles pull-to-refresh, load-more, opening a draft
 * and deleting one. The page and isLoadMore fields are shared between the request paths and the
 * queryVideoListResult observer. Each request sets them, and the observer reads isLoadMore to
 * decide whether to replace or append, then clears it. Deleting asks for confirmation, and the row
 * at the same position is removed only when the view model reports success.
 */
package com.sw.textvideo.core.draft

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.textvideo.core.draft.adapter.DraftAdapter
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.textvideo.core.text_video.TextVideoStoryboardActivity
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.databinding.ActivityDraftListBinding

class DraftListActivity : BaseMvvmActivity<ActivityDraftListBinding, DraftViewModel>() {

    internal lateinit var mAdapter: DraftAdapter

    /**
     * One-based. Load-more adds one per request, and refresh and later resumes set it back to 1.
     */
    private var page: Int = 1
    /**
     * This is also the full-page threshold: a response with fewer items ends load-more.
     */
    private var pageSize: Int = 20
    /**
     * True only between a load-more request and its response, so the observer appends instead of
     * replacing.
     */
    private var isLoadMore: Boolean = false
    private var isFirst: Boolean = false

    /**
     * initView already loads page 1, so the first resume skips the query; later resumes, such as
     * returning from the editor, reload from page 1.
     */
    override fun initResume() {
        if (isFirst){
            page = 1
            isLoadMore = false
            viewModel.queryVideoList(page, pageSize)
        }
        isFirst = true
    }

    override fun initIntentData() {

    }

    override fun initView() {
        initTitle("草稿箱")

        mAdapter = DraftAdapter()
        // A span count of 1 lays the drafts out as a single column.
        binding.rvList.layoutManager = GridLayoutManager(this, 1)
        binding.rvList.adapter = mAdapter

        // Inflated with attachToRoot false, so it takes layout params from the list without being
        // added to it. The adapter shows it when the data is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_draft, binding.rvList, false)
        mAdapter.setEmptyView(emptyView)

        viewModel.queryVideoList(page, pageSize)
    }

    override fun initData() {

    }

    override fun initListener() {
        //加载监听
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: after a full first page of 20, page becomes 2 and the response is appended
            // to the 20 rows already shown.
            isLoadMore = true
            page += 1
            viewModel.queryVideoList(page, pageSize)
        }

        // Refresh replaces the list with page 1, and the observer stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.queryVideoList(page, pageSize)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val id: Int = mAdapter.data[position].id
            // content, voice, audioUrl and videoSize are asserted non-null, so a draft lacking any
            // of them throws here instead of opening the editor.
            val content: String = mAdapter.data[position].content!!
            val style: Int = mAdapter.data[position].style
            val voice: String = mAdapter.data[position].voice!!
            val volume: Int = mAdapter.data[position].volume
            val speed: Int = mAdapter.data[position].speed
            val audioUrl: String = mAdapter.data[position].audioUrl!!
            val bgmVolume: Int = mAdapter.data[position].bgmVolume
            val isTrailerAndTitleSwitch: Boolean = mAdapter.data[position].isTrailerAndTitleSwtich
            val videoSize: String = mAdapter.data[position].videoSize!!

            TextVideoStoryboardActivity.start(this, id, content, style, voice, volume, speed, audioUrl, bgmVolume, isTrailerAndTitleSwitch, videoSize)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                DialogHelper.show(this, ConfirmDeleteDialog("是否确认删除\n删除后不可恢复!请谨慎操作!")
                        .setListener(object : ConfirmDeleteDialog.Listener {
                            override fun onConfirm() {
                                // The position captured at click time goes to the view model with
                                // the id, and the result observer uses it to remove that row.
                                viewModel.deleteVideoInfoById(position, mAdapter.data[position].id)
                            }
                        }))
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoListResult.observe(this, Observer { response: QueryVideoListBean? ->
            if (response != null) {
                // The indicator is stopped on every response, both here and in the null branch, so
                // a refresh never stays spinning.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                // An empty or null page ends load-more; a first page that is empty clears the list.
                if (response.list == null || response.list!!.isEmpty()) {
                    if (!isLoadMore) {
                        mAdapter.setNewInstance(null)
                    }
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    if (isLoadMore) {
                        mAdapter.addData(response.list!!)
                        isLoadMore = false
                    } else {
                        mAdapter.setNewInstance(response.list!!)
                    }
                    // Example: a page of 20 calls loadMoreComplete, which allows another request.
                    // A page of 13 calls loadMoreEnd, so no further page is asked for.
                    if (response.list!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // A null response keeps the current rows but clears the flag and ends load-more.
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(false)
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        })

        viewModel.deleteVideoInfoByIdResult.observe(this, Observer { result ->
            if (result.second) {
                //删除成功
                mAdapter.removeAt(result.first)
                // This notifies any event-bus subscriber that the draft records changed.
                EventBusHelper.post(RefreshDraftRecordEvent())
            }
        })
    }

    override fun getLayout(): Int = R.layout.activity_draft_list
}
