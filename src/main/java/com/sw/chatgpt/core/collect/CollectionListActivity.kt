/*
 * Shows the user's saved collections as a paged list with pull-to-refresh, load-more, per-item
 * delete and clear-all. Every request goes through the view model, and a single observer handles
 * all list results. The page and isLoadMore fields are shared between the listeners and that
 * observer. isLoadMore is set before a load-more request so the observer knows to append the next
 * result instead of replacing the list. Deletes come back through their own LiveData, which either
 * remove one row or trigger a reload of page 1.
 */
package com.sw.chatgpt.core.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.collect.adapter.CollectionAdapter
import com.sw.chatgpt.core.collect.bean.CollectionListBean
import com.sw.chatgpt.core.collect.dialog.CollectionDeleteAllDialog
import com.sw.chatgpt.databinding.ActivityCollectionListBinding

class CollectionListActivity : BaseMvvmActivity<ActivityCollectionListBinding, CollectionViewModel>() {

    /**
     * Created in initData, so initView and initListener work only after initData has run.
     */
    lateinit var adapter: CollectionAdapter
    private var isLoadMore = false
    /**
     * Pages are 1-based. pageSize also serves as the threshold for detecting the last page.
     */
    private var page = 1
    private var pageSize = 20

    override fun initIntentData() {

    }

    /**
     * Reloads page 1 on every resume, so edits made elsewhere show up, and resets page and
     * isLoadMore to match.
     */
    override fun initResume() {
        page = 1
        isLoadMore = false
        viewModel.getMsgCollections(1, pageSize)
    }

    override fun initData() {
        adapter = CollectionAdapter()
        binding.rvCollectionFeedback.layoutManager = LinearLayoutManager(this)
        binding.rvCollectionFeedback.adapter = adapter
        viewModel.getMsgCollections(1, pageSize)
    }

    override fun initView() {
        binding.toolbar.tvRight.visibility = View.VISIBLE
        binding.toolbar.tvRight.text = "清空"
        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_collect_delete_all,0,0,0)
        binding.toolbar.toolbarTitle.text = "我的收藏"
        // Inflated against the RecyclerView without attaching, so its layout params are resolved
        // against the list.
        val view = LayoutInflater.from(this).inflate(R.layout.empty_wish_list, binding.rvCollectionFeedback, false)
        adapter.setEmptyView(view)
        // The texts are edited after setEmptyView, which works because the adapter holds this same
        // view instance.
        view.findViewById<TextView>(R.id.tv_empty_recycle_view_data)!!.text = "暂无收藏记录"
        view.findViewById<TextView>(R.id.tv_empty_add_wish)!!.visibility = View.GONE
    }

    override fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The flag is set before the request, so the observer appends the result instead of
            // replacing the list.
            isLoadMore = true
            page += 1
            viewModel.getMsgCollections(page, pageSize)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getMsgCollections(page, pageSize)
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The clear-all confirmation appears only when the list has rows.
                if(adapter.data.isNotEmpty()){
                    DialogHelper.show(this@CollectionListActivity, CollectionDeleteAllDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteAllMsgCollections()
                            }
                        }))
                }
            }
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_main -> {
                    val item = adapter.data[position] as CollectionListBean.Item
                    // start takes non-null strings, so the nullable item fields are unwrapped
                    // here.
                    CollectionDetailActivity.start(this@CollectionListActivity, item.id, item.type, item.title!!, item.question!!, item.answer!!)
                }
                R.id.rl_delete -> {
                    val item = adapter.data[position] as CollectionListBean.Item
                    // The row is not removed here. It goes only when deleteMsgCollectionByIdResult
                    // delivers the deleted item.
                    viewModel.deleteMsgCollectionById(item)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMsgCollectionsResult.observe(this) {
            // The refresh spinner is stopped for every result, including null, before anything
            // else is checked.
            if(binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
            if(it == null) {
                return@observe
            }
            // An empty or null page ends load-more when loading more, otherwise it replaces the
            // whole list.
            if(it.list == null || it.list!!.isEmpty()){
                if (isLoadMore) {
                    isLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.setNewInstance(it.list)
                }
                return@observe
            }
            // For example, with pageSize 20, a page of 20 calls loadMoreComplete so more can load,
            // while a page of 13 calls loadMoreEnd because no further page is expected.
            if (isLoadMore) {
                adapter.addData(it.list!!)
                isLoadMore = false
            }else{
                adapter.setNewInstance(it.list)
            }
            if(it.list!!.size < pageSize){
                adapter.loadMoreModule.loadMoreEnd(false)
            }else{
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        viewModel.deleteAllMsgCollectionsResult.observe(this) {
            if(it){
                ToastUtil.show("删除成功")
                // After a successful clear, page 1 is fetched again, so the list shows what the
                // server now returns, normally the empty view.
                viewModel.getMsgCollections(1,pageSize)
            }
        }

        viewModel.deleteMsgCollectionByIdResult.observe(this){
            if(it != null){
                // The adapter looks up the returned item object in its data and removes that row.
                adapter.remove(it)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_collection_list
    }
}
