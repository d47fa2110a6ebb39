/*
 * Shows the user's generated videos in a paged, pull-to-refresh list and lets them open, delete or
 * download each one. initView asks the view model for page 1, and the load-more and refresh
 * listeners change page and isLoadMore before asking again. The queryVideoListResult observer
 * reads isLoadMore to choose between appending rows and replacing them, then compares the row
 * count with pageSize to end or continue load-more. Deleting goes through a confirm dialog to the
 * view model, whose result pair removes the row by position. Downloading is gated on user status,
 * item status and storage permission before saveVideo drives the downloading dialog.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.text_video.adapter.TextVideoRecordAdapter
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityTextVideoRecordBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil

class TextVideoRecordActivity : BaseMvvmActivity<ActivityTextVideoRecordBinding, TextVideoViewModel>() {

    /**
     * Marks the pending request as a next-page fetch; the observer resets it after handling a
     * result, so a later refresh replaces rows instead of appending them.
     */
    private var isLoadMore: Boolean = false
    /**
     * One-based page; refresh sets it back to 1 and load-more increments it before requesting.
     */
    private var page: Int = 1
    /**
     * Also the last-page threshold: a returned page with fewer rows than this ends load-more.
     */
    private var pageSize: Int = 20

    lateinit var mAdapter: TextVideoRecordAdapter
    private var downloadingDialog: DownLoadingDialog? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Activity) {
            val intent = Intent(context, TextVideoRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_text_video_record
    }

    override fun initIntentData() {
    }

    override fun initData() {
        initToolBar()
    }

    override fun initView() {
        initTitle("我的作品")
        // Created once and reused by every save, which shows it on start and cancels it on success
        // or failure.
        downloadingDialog = DownLoadingDialog(this)
        mAdapter = TextVideoRecordAdapter()
        // A span count of 1 lays the grid out as a single column.
        binding.rvList.layoutManager = GridLayoutManager(this, 1)
        binding.rvList.adapter = mAdapter
        val emptyView =
            LayoutInflater.from(this).inflate(
                R.layout.empty_paint_photo_record,
                binding.rvList,
                false
            )
        // The adapter shows this view whenever its data is empty.
        mAdapter.setEmptyView(emptyView)
        viewModel.queryVideoList(page, pageSize)
    }

    override fun initListener() {
        // Example: with page 1 loaded, scrolling to the end sets page to 2 and flags the result to
        // be appended.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.queryVideoList(page, pageSize)
        }
        // Resetting page and isLoadMore makes the observer replace the adapter data with the first
        // page.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.queryVideoList(page, pageSize)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_record_delete -> {
                    // The row position is sent along with the id, so the delete result can remove
                    // this row by position.
                    var dialog = ConfirmDeleteDialog("是否确认删除\n删除后视频不可恢复!请谨慎操作!")
                    dialog.setListener(object : ConfirmDeleteDialog.Listener {
                        override fun onConfirm() {
                            viewModel.deleteVideoInfoById(
                                position,
                                mAdapter.data[position].id
                            )
                        }
                    })
                    DialogHelper.show(this, dialog)
                }

                R.id.tv_record_download -> {
                    // User status 1 has no VIP access, so downloading asks to open VIP first
                    if (SpUser.getStatus() == 1) {
                        val str = resources.getString(
                            R.string.should_open_vip
                        )
                        val dia = OpenLongVipDialog(str).setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(OpenVipActivity::class.java)
                            }

                            override fun onCancel() {

                            }
                        })
                        DialogHelper.show(this, dia)
                    } else {
                        if (mAdapter.data[position].status == 4) {
                            val videoUrl = mAdapter.data[position].videoUrl
                            // Only finished videos reach the permission check and save; failed or
                            // in-progress items just show a toast.
                            getReadPermissions(videoUrl!!)
                        } else if (mAdapter.data[position].status == 0) {
                            ToastUtil.show("视频制作失败，请重新制作视频")
                        } else {
                            ToastUtil.show("视频正在制作中 请稍后再试")
                        }
                    }
                }

                else -> {}
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // Video status: 0 failed, 1-3 in progress, 4 finished
            when (mAdapter.data[position].status) {
                0 -> {
                    ToastUtil.show("视频生成失败！！")
                }

                1, 2, 3 -> {
                    TextVideoCreatingActivity.start(this, mAdapter.data[position].id)
                }

                4 -> {
                    val videoUrl = mAdapter.data[position].videoUrl
                    TextVideoResultDetailActivity.start(this, videoUrl!!)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoListResult.observe(this) {
            if (it != null) {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                val list = it.list
                // A null or empty page ends load-more without touching the current rows.
                if (list != null && list.isNotEmpty()) {
                    if (isLoadMore) {
                        mAdapter.addData(list)
                        isLoadMore = false
                    } else {
                        mAdapter.setNewInstance(list)
                    }
                    // Example: a full page of 20 calls loadMoreComplete so more can load, while 13
                    // rows calls loadMoreEnd.
                    if (list.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                // A null result is handled like an empty page, and the refresh spinner is still
                // stopped.
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(false)
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        viewModel.deleteVideoInfoByIdResult.observe(this) {
            // The pair carries the position as first and a success flag as second; the row is
            // removed only on success.
            if (it.second) {
                mAdapter.removeAt(it.first)
            }
        }
    }

    private fun getReadPermissions(videoUrl: String) {
        // From API 23 on, saving waits on checkPermission returning true; older versions save
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            val reasons: String = "保存视频需要读写存储权限"
            var isRequestPermission = PermissionUtil().checkPermission(
                this, permission,
                reasons
            )
            if (isRequestPermission) {
                saveVideo(videoUrl)
            }
        } else {
            saveVideo(videoUrl)
        }
    }

    private fun saveVideo(videoUrl: String) {
        // The listener callbacks tie the dialog to the save: shown in startSave, cancelled in both
        // saveSuccess and saveFail.
        SaveBitMapUtil.downloadAndZip(this, videoUrl, object : SaveBitMapUtil.SaveListener {
            override fun startSave() {
                downloadingDialog?.show()
            }

            override fun saveSuccess() {
                ToastUtil.show("保存成功")
                downloadingDialog?.cancel()
            }

            override fun saveFail() {
                ToastUtil.show("保存失败，请稍后重试")
                downloadingDialog?.cancel()
            }
        })
    }

    override fun initResume() {
    }


}
