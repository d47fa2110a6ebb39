/*
 * Shows the list of past voice chat sessions and lets the user mark sessions and delete them. The
 * view model loads the list when the screen opens, on pull-to-refresh and after a successful
 * delete, and the allVoiceChatIdListResult observer hands each result to the adapter. The
 * toolbar's right button switches manage mode on and off, and its isSelected state is the mode
 * flag that the item click, select-all and delete-result handlers all read. Selection is kept on
 * the item beans themselves (isEdit shows the checkbox, isDelete marks the item), so the adapter
 * only has to rebind to show changes.
 */
package com.sw.chatgpt.core.main.voice.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceRecordBean
import com.sw.chatgpt.databinding.ActivityCreateRecordBinding

class VoiceChatRecordActivity : BaseMvvmActivity<ActivityCreateRecordBinding, VoiceChatRecordViewModel>() {

    private val adapter: VoiceChatRecordAdapter by lazy { VoiceChatRecordAdapter() }
    /**
     * Reused on every delete press and cleared first, so it holds only the items marked at that
     * moment.
     */
    private var deleteLists = arrayListOf<VoiceRecordBean.VoiceRecordItemBean>()


    override fun initIntentData() {
    }

    override fun initData() {
        binding.rvCreateRecord.layoutManager = GridLayoutManager(this, 1)
        binding.rvCreateRecord.adapter = adapter
        // The result arrives asynchronously through the allVoiceChatIdListResult observer
        // registered in initResponseListener.
        viewModel.getAllVoiceChatIdLis(this)

    }

    override fun initView() {
        initTitle("对话历史记录")
        binding.toolbar.toolbarRight.text = "管理"
        // The screen starts outside manage mode, and item clicks open the detail screen.
        binding.toolbar.toolbarRight.isSelected = false
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
    }

    override fun initListener() {
        // Pull-to-refresh repeats the initial load, and the list observer stops the refresh
        // indicator.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            viewModel.getAllVoiceChatIdLis(this)
        }
        binding.toolbar.toolbarRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.toolbar.toolbarRight.isSelected = !binding.toolbar.toolbarRight.isSelected
                if (binding.toolbar.toolbarRight.isSelected) {
                    binding.toolbar.toolbarRight.text = "取消"
                    binding.clBottomEdit.visibility = View.VISIBLE
                    for (bean in adapter.data) {
                        bean.isEdit = true
                    }
                    // A full rebind is needed because the checkbox visibility changes on every
                    // row.
                    adapter.notifyDataSetChanged()
                } else {
                    binding.toolbar.toolbarRight.text = "管理"
                    binding.clBottomEdit.visibility = View.GONE
                    for (bean in adapter.data) {
                        bean.isEdit = false
                        // Leaving manage mode also clears the marks, so marks do not carry over
                        // into the next manage session.
                        bean.isDelete = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }

        })
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            if (binding.toolbar.toolbarRight.isSelected) {
                (baseAdapter.data[position] as VoiceRecordBean.VoiceRecordItemBean).isDelete = //取反
                    !(baseAdapter.data[position] as VoiceRecordBean.VoiceRecordItemBean).isDelete
                // The payload goes to the adapter's payload convert, which updates only the
                // selection image instead of rebinding the whole row.
                baseAdapter.notifyItemChanged(
                    position,
                    R.id.iv_create_select
                ) //刷新当前点击位置的item，传递一个参数用于局部刷新
            } else {
                VoiceRecordDetailActivity.start(
                    this,
                    baseAdapter.data[position] as VoiceRecordBean.VoiceRecordItemBean
                    )
            }
        }
        binding.tvSelectAll.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Outside manage mode the button does nothing, and it only marks items, never
                // unmarks them.
                if (binding.toolbar.toolbarRight.isSelected) {
                    for (bean in adapter.data) {
                        bean.isDelete = true
                    }
                    adapter.notifyDataSetChanged()
                }

            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                deleteLists.clear()
                for (bean in adapter.data) {
                    if (bean.isDelete) {
                        deleteLists.add(bean)
                    }
                }
                // 收集选中条目的 chatId
                val deleteIds = IntArray(deleteLists.size).apply {
                    // The ids follow list order, so marked items with chatIds 5 and 9 give [5, 9].
                    for (i in deleteLists.indices) {
                        this[i] = deleteLists[i].chatId
                    }
                }

                // The outcome is reported through getDeleteAICreateResult.
                viewModel.getDeleteAICreate(this@VoiceChatRecordActivity, deleteIds)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getDeleteAICreateResult.observe(this) {
            // A null value is ignored, true shows success and refreshes, and false only shows the
            // failure toast.
            if (it != null) {
                if (it) {
                    ToastUtil.showAtCenter("删除成功")
                    //刷新数据
                    viewModel.getAllVoiceChatIdLis(this)
                    // This leaves manage mode the same way the cancel branch of the toolbar button
                    // does, so the reloaded list appears without checkboxes.
                    binding.toolbar.toolbarRight.isSelected = false
                    binding.toolbar.toolbarRight.text = "管理"
                    binding.clBottomEdit.visibility = View.GONE
                    for (bean in adapter.data) {
                        bean.isEdit = false
                        bean.isDelete = false
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showAtCenter("删除失败,请稍后重试")
                }
            }
        }
        viewModel.allVoiceChatIdListResult.observe(this) {
            // The indicator is only active when the load came from pull-to-refresh.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null) {
                // The null result branch also clears the adapter before showing the empty view.
                adapter.setNewInstance(it.list as MutableList<VoiceRecordBean.VoiceRecordItemBean>?)
            } else {
                adapter.setNewInstance(null)
                if (!isSetEmptyView) {
                    setEmptyView()
                }
            }
        }
    }

    private var isSetEmptyView = false

    /**
     * Inflates the empty layout with the RecyclerView as parent for layout params but does not
     * attach it, then hands it to the adapter, which shows it while the data is empty; its button
     * closes this screen.
     */
    fun setEmptyView() {
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.empty_wish_list, binding.rvCreateRecord as ViewGroup, false
        )
        adapter.setEmptyView(inflate)
        inflate.findViewById<TextView>(R.id.tv_empty_recycle_view_data)!!.text = "暂无历史记录"
        inflate.findViewById<TextView>(R.id.tv_empty_add_wish)!!.text = "去通话"
        inflate.findViewById<TextView>(R.id.tv_empty_add_wish)!!.setOnClickListener(object :
            OnFastClickListener() {
            override fun onViewClick(v: View) {
               finish()
            }

        })

    }

    override fun getLayout(): Int {
        return R.layout.activity_create_record
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initResume() {
    }
}
