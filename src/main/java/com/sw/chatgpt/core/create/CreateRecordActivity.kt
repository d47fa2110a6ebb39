/*
 * Shows the user's creation records as a paged list and lets them be opened, selected and deleted.
 * Pages are requested through CreateViewModel.getUserAICreateLists, and the observer in
 * initResponseListener either replaces the list or appends to it. Which one depends on isLoadMore.
 * The toolbar's right button toggles edit mode, and its isSelected state is the edit-mode flag
 * read by the click handlers. While in edit mode, each item's edit and isDelete fields drive its
 * selection UI. A successful delete reloads from page 1 and leaves edit mode.
 */
package com.sw.chatgpt.core.create

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.adapter.CreateRecordAdapter
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.databinding.ActivityCreateRecordBinding

/**
 * 创作记录列表
 */
class CreateRecordActivity : BaseMvvmActivity<ActivityCreateRecordBinding, CreateViewModel>() {

    /**
     * Built lazily on first access, which happens in initView when the empty view is attached.
     */
    private val adapter: CreateRecordAdapter by lazy {
        CreateRecordAdapter()
    }

    //是否是加载更多
    private var isLoadMore = false
    /**
     * One-based page number sent with each request; load-more increments it, while pull-to-refresh
     * and a successful delete reset it to 1.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Reused across delete clicks and cleared at the start of each one, so it holds only the
     * current selection.
     */
    private var deleteLists = ArrayList<CreateRecordBean.Item>()

    override fun getLayout(): Int {
        return R.layout.activity_create_record
    }

    override fun initIntentData() {

    }

    override fun initView() {
        // toolbarRight.isSelected is the edit-mode flag: false means normal browsing, with the
        // button reading "管理".
        binding.toolbar.toolbarRight.text = "管理"
        binding.toolbar.toolbarRight.isSelected = false
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
        // Inflated against the RecyclerView without attaching, so its layout params fit the list
        // while the adapter places it.
        val emptyView: View = LayoutInflater.from(this)
            .inflate(R.layout.empty_wish_list, binding.rvCreateRecord, false)
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)!!.text = "暂无创作记录"
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)!!.text = "去创作"
        // The empty view's button closes this screen and returns to wherever the user came from.
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        initTitle("我的创作")
    }

    override fun initData() {
        // A span count of 1 gives a single-column list.
        binding.rvCreateRecord.layoutManager = GridLayoutManager(this, 1)
        binding.rvCreateRecord.adapter = adapter
        // Requests the first page; the data is handled by the getUserAICreateListsResult observer.
        viewModel.getUserAICreateLists(page, pageSize)
    }

    override fun initListener() {
        binding.toolbar.toolbarRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Each click flips the mode; the branches below then bring the text, the bottom
                // bar and every item's flags into line with it.
                binding.toolbar.toolbarRight.isSelected = !binding.toolbar.toolbarRight.isSelected
                if (binding.toolbar.toolbarRight.isSelected) {
                    //右侧变成取消
                    binding.toolbar.toolbarRight.text = "取消"
                    //底部删除视图可见
                    binding.clBottomEdit.visibility = View.VISIBLE
                    //列表进入编辑状态
                    for (item in adapter.data) {
                        item.edit = true
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    //右侧变成管理
                    binding.toolbar.toolbarRight.text = "管理"
                    //底部删除视图不可见
                    binding.clBottomEdit.visibility = View.GONE
                    //列表重置
                    for (item in adapter.data) {
                        item.edit = false
                        // Selections are cleared on leaving edit mode, so entering it again starts
                        // with nothing checked.
                        item.isDelete = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
        // One tap does two jobs: in edit mode it toggles the item's delete mark, otherwise it
        // opens the detail screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (binding.toolbar.toolbarRight.isSelected) {
                (adapter.data[position] as CreateRecordBean.Item).isDelete =
                    !(adapter.data[position] as CreateRecordBean.Item).isDelete
                //仅刷新当前的选中状态,没必要整个刷新
                adapter.notifyItemChanged(position, R.id.iv_create_select)
            } else {
                // The whole item is handed over as an intent extra, so the detail screen needs no
                // extra request.
                CreateRecordDetailActivity.start(
                    this,
                    adapter.data[position] as CreateRecordBean.Item
                )
            }
        }
        binding.tvSelectAll.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Select-all only acts in edit mode, and only marks items that are already loaded.
                if (binding.toolbar.toolbarRight.isSelected) {
                    for (item in adapter.data) {
                        item.isDelete = true
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //获取删除项
                deleteLists.clear()
                // Only loaded items can be selected, so only they are scanned; for example,
                // checked items with ids 5 and 9 give ids [5, 9].
                for (item in adapter.data) {
                    if (item.isDelete) {
                        deleteLists.add(item)
                    }
                }
                val ids = IntArray(deleteLists.size)
                for (i in deleteLists.indices) {
                    ids[i] = deleteLists[i].id
                }
                viewModel.getDeleteAICreate(ids)
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            //加载更多
            isLoadMore = true
            // Incremented before the request; for example, with two pages shown the request asks
            // for page 3.
            page++
            viewModel.getUserAICreateLists(page, pageSize)
        }
        binding.refreshLayout.setOnRefreshListener {
            //下拉刷新
            page = 1
            // Clearing isLoadMore makes the observer replace the list instead of appending.
            isLoadMore = false
            viewModel.getUserAICreateLists(page, pageSize)
        }
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getUserAICreateListsResult.observe(this, Observer {
            // The refresh indicator is closed as soon as any result arrives, even when it is null.
            if (binding.refreshLayout.isRefreshing) {
                //关闭刷新
                binding.refreshLayout.finishRefresh()
            }
            if (it != null) {
                if (it.list != null && it.list!!.isNotEmpty()) {
                    if (isLoadMore) {
                        //底部编辑是否可见
                        if (binding.clBottomEdit.visibility == View.VISIBLE) {
                            for (item in it.list!!) {
                                item.edit = true
                                item.isDelete = false
                            }
                        } else {
                            // Outside edit mode this resets the items already in the adapter, and
                            // the new page is added as received.
                            for (item in adapter.data) {
                                item.edit = false
                                item.isDelete = false
                            }
                        }
                        adapter.addData(it.list!!)
                        isLoadMore = false
                        // A short page means there are no more; for example, 7 items with pageSize
                        // 10 ends paging. Exactly 10 keeps it open, and the next request may come
                        // back empty.
                        if (it.list!!.size < pageSize) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // Not a load-more, so the result replaces the whole list.
                        adapter.setNewInstance(it.list)
                        if (it.list!!.size < pageSize) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                } else {
                    // An empty page during load-more just ends paging. An empty or null first page
                    // clears the list, which shows the empty view.
                    if (isLoadMore) {
                        //加载更多,加载结束
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        //展示缺省页
                        adapter.setNewInstance(it.list)
                    }
                }
            }
        })
        // Emits whether the delete request succeeded; a null value is ignored.
        viewModel.getDeleteAICreateResult.observe(this, Observer {
            if (it != null) {
                if (it) {
                    ToastUtil.showAtCenter("删除成功")
                    // The list is reloaded from page 1, so the adapter again starts from the first page.
                    page = 1
                    isLoadMore = false
                    // Sent from page 1 with isLoadMore false, so the result replaces the list
                    // rather than appending.
                    viewModel.getUserAICreateLists(page, pageSize)
                    //删除成功，刷新整个列表,并回复原始状态
                    binding.toolbar.toolbarRight.isSelected = false
                    binding.toolbar.toolbarRight.text = "管理"
                    binding.clBottomEdit.visibility = View.GONE
                    //列表重置
                    for (item in adapter.data) {
                        item.edit = false
                        item.isDelete = false
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showAtCenter("删除失败,请稍后重试")
                }
            }
        })
    }

}
