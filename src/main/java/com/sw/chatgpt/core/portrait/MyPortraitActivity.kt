/*
 * Lists the portraits returned by queryUserPortrait in a three-column grid. initResume issues the
 * query and the observer on queryUserPortraitResult rebuilds the list or, on no data, installs the
 * inflated empty view whose confirm button opens CreatePortraitActivity. initData must build the
 * lateinit adapter before initListener and the observer use it.
 */
package com.sw.chatgpt.core.portrait

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.adapter.MyPortraitAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.databinding.ActivityMyPortraitBinding

class MyPortraitActivity : BaseMvvmActivity<ActivityMyPortraitBinding, PortraitViewModel>() {

    /**
     * Backing list for the adapter, cleared and refilled on each non-empty result instead of being
     * replaced.
     */
    private var beans: ArrayList<PortraitItemBean> = arrayListOf()
    lateinit var adapter: MyPortraitAdapter
    var emptyView: View? = null

    override fun initResume() {
        viewModel.queryUserPortrait()
    }

    override fun initData() {
        adapter = MyPortraitAdapter()
        binding.rvMyPortrait.layoutManager = GridLayoutManager(this, 3)
        binding.rvMyPortrait.adapter = adapter
    }

    override fun initView() {
        initTitle("我的人像")
        emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_portrait_empty_view, binding.rvMyPortrait, false)
        emptyView!!.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : OnFastClickListener(){

            override fun onViewClick(view: View) {
                startActivity(CreatePortraitActivity::class.java)
            }
        })
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, i ->
            if (TextUtils.isEmpty(adapter.data[i].imgUrl)) {
                ToastUtil.showAtCenter("即将开放，敬请期待")
            } else {
                UpdatePortraitActivity.start(this, adapter.data[i])
                finish()
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.queryUserPortraitResult.observe(this) {
            // On a null result or an empty list, only the empty view is set; the early return
            // leaves beans and the adapter data as they were.
            if (it == null || it.list!!.size <= 0) {
                adapter.setEmptyView(emptyView!!)
                return@observe
            }
            // the query runs on every resume, so rebuild the list instead of appending to it
            beans.clear()
            it.list!!.forEach { itBean ->
                beans.add(itBean)
            }
            // Two blank beans follow the real entries, so three results fill five cells.
            beans.add(PortraitItemBean())
            beans.add(PortraitItemBean())

            adapter.setNewInstance(beans)
        }
    }

    override fun initIntentData() {

    }


    override fun getLayout(): Int {
        return R.layout.activity_my_portrait
    }
}
