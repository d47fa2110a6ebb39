/*
 * Shows the user's answer-feedback records as a paged list with pull-to-refresh, load-more,
 * per-item delete and clear-all. Resume, refresh and load-more each set page and isLoadMore before
 * asking the view model for a page. The single getFeedBackReplyResult observer then reads
 * isLoadMore to decide whether to append or replace, so those two fields are the state shared
 * between the request side and the result side. Deletes go through the view model, and their
 * results either remove one item or reload the first page.
 */
package com.sw.chatgpt.core.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.collect.dialog.CollectionDeleteAllDialog
import com.sw.chatgpt.core.feedback.adapter.AnswerFeedBackAdapter
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.databinding.ActivityContentFeedbackListBinding

class ContentFeedbackListActivity : BaseMvvmActivity<ActivityContentFeedbackListBinding, FeedBackViewModel>() {

    /**
     * 1-based page number; load-more increments it and a failed load-more decrements it back.
     */
    private var page = 1
    private var pageSize = 20


     /**
      * Created in initData; initView calls setEmptyView on it, so initData has to run first or the
      * lateinit access throws.
      */
     lateinit var adapter: AnswerFeedBackAdapter

    /**
     * True only while a load-more request is outstanding; the result observer clears it on each
     * load-more outcome.
     */
    private var isLoadMore = false

    override fun getLayout(): Int {
        return R.layout.activity_content_feedback_list
    }

    override fun initIntentData() {

    }

    /**
     * Reloads the first page on every resume so replies that arrive while away show up; page is
     * reset to 1 here.
     */
    override fun initResume() {
        //获取反馈
        page = 1
        isLoadMore = false
        viewModel.getFeedBackReply(page,pageSize)
    }

    override fun initData() {
        adapter = AnswerFeedBackAdapter()
        binding.rvAnswerFeedback.layoutManager = GridLayoutManager(this,1)
        binding.rvAnswerFeedback.adapter = adapter
    }

    override fun initView() {
        binding.toolbar.tvRight.visibility = View.VISIBLE
        binding.toolbar.tvRight.text = "清空"
        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_collect_delete_all,0,0,0)
        binding.toolbar.toolbarTitle.text = "答案反馈"
        // Inflated against the RecyclerView with attachToRoot false, so it gets that parent's
        // layout params without being added to it.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_wish_list, binding.rvAnswerFeedback, false)
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)!!.text = "暂无反馈记录"
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)!!.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                finish()
            }
        })

        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                // With no items the clear button does nothing and no confirm dialog appears.
                if(adapter.data.isNotEmpty()) {
                    DialogHelper.show(
                        this@ContentFeedbackListActivity,
                        CollectionDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteAllReturnFeedBacks()
                            }
                        })
                    )
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            viewModel.getFeedBackReply(page, pageSize)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getFeedBackReply(page, pageSize)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.cl_main -> {
                    // Cases: refuse 2 shows the rejected toast; refuse 1 with status 1 shows the
                    // still-waiting toast; refuse 1 with any other status opens
                    // FeedbackReplyActivity; any other refuse value also shows the still-waiting
                    // toast.
                    val bean = adapter.data[position] as LastFeedBackReplyBean.Data
                    if(bean.refuse == 2){
                        //拒绝
                        ToastUtil.showAtCenter("很抱歉，您的审核内容不通过")
                    }else if(bean.refuse == 1){
                        if(bean.status == 1){
                            //未回复
                            ToastUtil.showAtCenter("还没回复哦，请耐心等待")
                        }else{
                            //已回复
                            FeedbackReplyActivity.start(this, bean)
                        }
                    }else{
                        ToastUtil.showAtCenter("还没回复哦，请耐心等待")
                    }
                }
                R.id.rl_delete -> {
                    // The clicked bean is passed on, and deleteReturnFeedBackByIdResult later
                    // removes it from the adapter.
                    viewModel.deleteReturnFeedBackById(adapter.data[position] as LastFeedBackReplyBean.Data)
                }
            }
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getFeedBackReplyResult.observe(this){
            if(it!=null){
                val list = it.list
                if(!list.isNullOrEmpty()){
                    // Appends for load-more; otherwise (resume, refresh or the clear-all reload)
                    // the page replaces the list.
                    if(isLoadMore){
                        adapter.addData(list)
                        isLoadMore = false
                    }else {
                        adapter.setNewInstance(list)
                    }

                    //如果不够一分页，就禁用加载更多
                    if (list.size < pageSize) {
                        // With pageSize 20, a page of 12 items ends loading; exactly 20 items
                        // calls loadMoreComplete, and if the next page comes back empty the empty
                        // branch below ends it.
                        adapter.loadMoreModule.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    //刷新完毕
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                }else{
                    // An empty load-more page ends loading and keeps the loaded items; any other
                    // empty result replaces the list and shows the empty view.
                    if(isLoadMore){
                        isLoadMore = false
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }else {
                        adapter.setNewInstance(list ?: mutableListOf())
                    }

                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }else{
                // A null result counts as failure; a failed load-more rolls page back, so page 3
                // failing returns it to 2 and the retry asks for 3 again.
                if(isLoadMore){
                    page--
                    isLoadMore = false
                    adapter.loadMoreModule.loadMoreFail()
                }

                // Refresh is finished on every branch, so the spinner stops after success, empty
                // or failure alike.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        viewModel.deleteReturnFeedBackByIdResult.observe(this){
            if(it!=null){
                adapter.remove(it)
            }
        }

        viewModel.deleteAllReturnFeedBacksResult.observe(this){
            if(it) {
                ToastUtil.show("删除成功")
                // Requests page 1 directly and leaves isLoadMore as it is, so unless a load-more
                // is pending the result replaces the list, showing the empty view when nothing is
                // left.
                viewModel.getFeedBackReply(1, pageSize)
            }
        }
    }

}
