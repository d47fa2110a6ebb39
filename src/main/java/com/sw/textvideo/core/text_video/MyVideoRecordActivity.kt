/*
 * Shows the user's video records in a two-column grid loaded page by page, and sends each tap on a
 * record to a preview, a progress screen, a save or a delete depending on the record's status.
 * initView builds the adapter and asks for page 1. initListener wires load-more and
 * pull-to-refresh, which share page and isLoadMore with the observer in initResponseListener; that
 * observer uses them to decide whether a result is appended or replaces the list. The child-view
 * buttons and the "more" popup run the same download and delete flows, each gated on
 * SpUser.getStatus(). Saving passes a storage permission check before downloading behind a
 * progress dialog.
 */
package com.sw.textvideo.core.text_video

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.record.helper.VideoPopupWindowHelper
import com.sw.textvideo.core.text_video.adapter.MyVideoRecordAdapter
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityMyVideoRecordBinding
import com.sw.textvideo.dialog.VideoFailDialog
import com.sw.textvideo.event.SetOneFragmentEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SaveBitMapUtil

/**
 * desc   : 个人视频记录列表
 */

class MyVideoRecordActivity : BaseMvvmActivity<ActivityMyVideoRecordBinding, TextVideoViewModel>() {

    //页数
    private var page = 1

    //每页数量
    private var pageSize = 20

    /**
     * Created in initView and only shown or cancelled by the save callbacks, which use safe calls
     * on it.
     */
    private var downloadingDialog: DownLoadingDialog? = null

    //视频记录列表
    lateinit var mAdapter: MyVideoRecordAdapter
    /**
     * Tells the list observer to append the next result instead of replacing the list; the
     * observer clears it once a result arrives, and a refresh also clears it.
     */
    private var isLoadMore = false

    override fun getLayout(): Int {
        return R.layout.activity_my_video_record
    }

    override fun initIntentData() {
    }

    override fun initData() {
        initToolBar()
    }

    override fun initView() {
        initTitle("我的作品")

        downloadingDialog = DownLoadingDialog(this)
        //初始化视频记录列表
        mAdapter = MyVideoRecordAdapter()
        // Two columns, so a full page of 20 records fills ten rows.
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = mAdapter

        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.empty_paint_photo_record, binding.rvList, false)
        // The adapter shows this layout in place of the grid whenever its data is empty.
        mAdapter.setEmptyView(emptyView)

        //加载视频记录列表
        viewModel.queryVideoList(page, pageSize)
    }

    override fun initListener() {
        //加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // The page advances before the query, so the first load-more requests page 2 with
            // pageSize 20.
            page++
            //加载视频记录列表
            viewModel.queryVideoList(page, pageSize)
        }
        binding.refreshLayout.setOnRefreshListener {
            //重置页码
            page = 1
            // Clearing the flag makes the observer replace the list with page 1 rather than append
            // it.
            isLoadMore = false
            //加载视频记录列表
            viewModel.queryVideoList(page, pageSize)
        }

        // The position is the row tapped at click time and is used again later inside the dialog
        // and popup callbacks.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //下载视频
                R.id.tv_record_download -> {
                    //判断是否是会员
                    if (SpUser.getStatus() == 1) {
                        //当前非会员用户，提示用户开通会员享受更多权益
                        val dialog =
                            OpenLongVipDialog(resources.getString(R.string.should_open_vip))
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        startActivity(OpenVipActivity::class.java)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        DialogHelper.show(this, dialog)
                    } else {
                        // Only status 4 reaches the save path, and the non-null assertion throws
                        // if that record has no videoUrl.
                        if (mAdapter.data[position].status == 4) {
                            getReadPermissions(mAdapter.data[position].videoUrl!!)
                        } else if (mAdapter.data[position].status == 0) {
                            ToastUtil.show("视频制作失败，请重新制作视频")
                        } else {
                            ToastUtil.show("视频正在制作中 请稍后再试")
                        }
                    }
                }
                //删除视频
                R.id.tv_record_delete -> {
                    // Deletion waits for confirmation; the position travels with the id so that
                    // deleteVideoInfoByIdResult can name the row to remove.
                    val dialog = ConfirmDeleteDialog("是否确认删除\n删除后视频不可恢复!请谨慎操作!").setListener(
                        object : ConfirmDeleteDialog.Listener {
                            override fun onConfirm() {
                                //删除视频
                                viewModel.deleteVideoInfoById(
                                    position,
                                    mAdapter.data[position].id
                                )
                            }
                        })
                    DialogHelper.show(this, dialog)
                }
                //更多
                R.id.iv_more -> {
                    // The popup's down and delete callbacks repeat the download and delete
                    // branches above for the same position.
                    VideoPopupWindowHelper(this as BaseActivity)
                        .initPopupWindow(view, object : VideoPopupWindowHelper.OnDeleteListener {
                            override fun down() {
                                //判断是否是会员
                                if (SpUser.getStatus() == 1) {
                                    //当前非会员用户，提示用户开通会员享受更多权益
                                    val dialog =
                                        OpenLongVipDialog(resources.getString(R.string.should_open_vip))
                                            .setListener(object : OppositeListener {
                                                override fun onConfirm() {
                                                    startActivity(OpenVipActivity::class.java)
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                    DialogHelper.show(this@MyVideoRecordActivity, dialog)
                                } else {
                                    if (mAdapter.data[position].status == 4) {
                                        //获取读写权限
                                        getReadPermissions(mAdapter.data[position].videoUrl!!)
                                    } else if (mAdapter.data[position].status == 0) {
                                        ToastUtil.show("视频制作失败，请重新制作视频")
                                    } else {
                                        ToastUtil.show("视频正在制作中 请稍后再试")
                                    }
                                }
                            }

                            override fun delete() {
                                val dialog =
                                    ConfirmDeleteDialog("是否确认删除\n删除后视频不可恢复!请谨慎操作!").setListener(
                                        object : ConfirmDeleteDialog.Listener {
                                            override fun onConfirm() {
                                                //删除视频
                                                viewModel.deleteVideoInfoById(
                                                    position,
                                                    mAdapter.data[position].id
                                                )
                                            }
                                        })
                                DialogHelper.show(this@MyVideoRecordActivity, dialog)
                            }
                        })
                }
                else -> {

                }
            }
        }

        // A tap on the whole item branches on the record's status code: 0, 1 to 3, or 4.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].status) {
                //制作失败
                0 -> {
                    //判断视频生成失败的原因
                    if (mAdapter.data[position].type == 2) {
                        // For type 2 failures, confirming posts SetOneFragmentEvent and closes
                        // this screen; other failure types only get a toast.
                        val tipsDialog = VideoFailDialog().setListener(object : OppositeListener {
                            override fun onConfirm() {
                                EventBusHelper.post(SetOneFragmentEvent())
                                finish()
                            }

                            override fun onCancel() {

                            }
                        })
                        DialogHelper.show(this, tipsDialog)
                    } else {
                        ToastUtil.show("视频生成失败！！")
                    }
                }
                //正在制作
                1, 2, 3 -> {
                    // Statuses 1, 2 and 3 all open the progress screen by record id.
                    TextVideoCreatingActivity.start(
                        this, mAdapter.data[position].id
                    )
                }
                //制作完成
                4 -> {
                    //预览视频
                    TextVideoResultDetailActivity.start(this, mAdapter.data[position].videoUrl!!)
                }
                else -> {

                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //视频记录列表
        viewModel.queryVideoListResult.observe(this) {
            if (null != it) {
                // A refresh stops its spinner when any non-null result arrives, empty or not.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (!it.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        mAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        mAdapter.setNewInstance(it.list!!)
                    }
                    // A short page means no more data: 13 items is below 20, so loadMoreEnd stops
                    // further loading. Exactly 20 gives loadMoreComplete, which allows one more
                    // request; if that request comes back empty, the empty branch below ends
                    // loading.
                    if (it.list!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty page leaves the current items in place and stops further load-more.
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A null result ends load-more and the refresh spinner just as the end of the data
                // does.
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd()
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        //删除视频信息
        viewModel.deleteVideoInfoByIdResult.observe(this) {
            // The code reads the pair as (row position, success flag) and removes the row only on
            // success.
            if (it.second) {
                mAdapter.removeAt(it.first)
            }
        }
    }

    //获取读写权限
    fun getReadPermissions(url: String) {
        // Storage permission is checked at runtime only from API 23; older versions save directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionUtil = PermissionUtil()
            val checkPermission = permissionUtil.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "保存视频需要读写存储权限"
            )
            // When the check returns false nothing is saved here; any prompt or retry is left to
            // PermissionUtil.
            if (checkPermission) {
                saveVideo(url)
            }

        } else {
            saveVideo(url)
        }
    }

    private fun saveVideo(url: String) {
        // The progress dialog opens on startSave and is cancelled on both success and failure,
        // each after its toast.
        SaveBitMapUtil.downloadAndZip(this, url, object : SaveBitMapUtil.SaveListener {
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
