/*
 * Lists the user's custom portraits in a single-column grid. initResume asks the viewModel for the
 * portrait list. The observer keeps only items with status 1, appends a default trailing bean and
 * hands the list to the adapter. When nothing qualifies, it shows an inflated empty view instead.
 * Tapping an item that has an image URL opens the update screen and closes this one. Tapping any
 * other item shows a toast.
 */
package com.sw.chatgpt.core.main.voice.create

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.adapter.VoicePortraitListAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitListBean
import com.sw.chatgpt.databinding.ActivityMyPortraitBinding

class VoicePortraitListActivity : BaseMvvmActivity<ActivityMyPortraitBinding, VoicePortraitViewModel>() {

    lateinit var adapter: VoicePortraitListAdapter
    /**
     * Set in initView; the observer dereferences it with !!, so it must be assigned before the
     * first query result arrives.
     */
    var emptyView: View? = null
    /**
     * Filled from query results; it is cleared before each result is added, so every
     * resume-triggered query replaces the items already held.
     */
    private var beans=ArrayList<VoicePortraitItemBean>()
    override fun getLayout(): Int {
        return R.layout.activity_my_portrait
    }

    override fun initIntentData() {

    }

    override fun initResume() {
        viewModel.queryPortraitUser()
    }

    override fun initData() {
        adapter = VoicePortraitListAdapter()
        binding.rvMyPortrait.layoutManager = GridLayoutManager(this, 1)
        binding.rvMyPortrait.adapter = adapter
    }

    override fun initView() {
        initTitle("自定义场景列表")
        // Inflated with the RecyclerView as parent but not attached, so the adapter can host it as
        // its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_portrait_empty_view, binding.rvMyPortrait, false)
        emptyView?.findViewById<TextView>(R.id.tv_no_data_tip)?.text = "暂无内容 快去添加自定义角色吧"
        emptyView?.findViewById<TextView>(R.id.tv_confirm)?.text = "添加角色"
        emptyView?.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VoicePortraitCreateActivity::class.java)
            }

        })
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (!TextUtils.isEmpty(adapter.data[position].imgUrl)) {
                VoicePortraitUpdateActivity.start(this, adapter.data[position])
                finish()
            } else {
                ToastUtil.showAtCenter("即将开放，敬请期待")
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryPortraitResult.observe(this) {
            val data = it?.list
            // A null result, a null list or an empty list all lead to the empty view, and the held
            // beans are not cleared in this branch.
            if (it == null || data == null || data.size <= 0) {
                adapter.setEmptyView(emptyView!!)
            } else {
                beans.clear()
                for(itemBean in data){
                    if(itemBean.status==1){
                       beans.add(itemBean)
                    }
                }
                if(beans.isEmpty()) {
                    adapter.setEmptyView(emptyView!!)
                }else{
                    // Adds one default-constructed bean after the filtered items, so the adapter
                    // holds one more entry than the status-1 count; for example, three qualifying
                    // items give four entries.
                    beans.add(VoicePortraitItemBean())
                    adapter.setNewInstance(beans)
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }

}
