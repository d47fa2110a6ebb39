/*
 * Lets the user toggle three chat flags and choose a context count, saving every change to
 * SpChatSetting at once. Each toggle's state lives in its ImageView's selected flag, which serves
 * as both the UI state and the value written back. The count is chosen from a five-column grid of
 * SettingSelectItemBean options (0, 2, 4, 6 and 8), with one marked selected. Both the count and
 * its list position are saved, and initView restores the selection by indexing itemList with the
 * saved position. That means itemList must already hold the five options when initView runs.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.core.setting.adapter.ChatSettingAdapter
import com.sw.chatgpt.core.setting.bean.SettingSelectItemBean
import com.sw.chatgpt.databinding.ActivityChatSettingBinding

class ChatSettingActivity : BaseMvvmActivity<ActivityChatSettingBinding, BaseViewModel>() {

    /**
     * The same list is handed to the adapter in initData, so the isSelect flags set here are what
     * the grid displays.
     */
    private val itemList: ArrayList<SettingSelectItemBean> = ArrayList<SettingSelectItemBean>()
    lateinit var adapter: ChatSettingAdapter

    override fun getLayout(): Int {
        return R.layout.activity_chat_setting
    }

    override fun initIntentData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.setText("AI对话应用设置")
        binding.ivCutContext.setSelected(SpChatSetting.getCutContext())
        binding.ivRecordResponse.setSelected(SpChatSetting.getRecordResponse())
        binding.ivAutoSend.setSelected(SpChatSetting.getAutoSend())
        // The saved position is an index into the five options, so it must lie between 0 and 4.
        itemList.get(SpChatSetting.getContextCountItemPosition()).isSelect = true

    }

    override fun initData() {
        adapter = ChatSettingAdapter()
        itemList.add(SettingSelectItemBean("0条", 0, false))
        itemList.add(SettingSelectItemBean("2条", 2, false))
        itemList.add(SettingSelectItemBean("4条", 4, false))
        itemList.add(SettingSelectItemBean("6条", 6, false))
        itemList.add(SettingSelectItemBean("8条", 8, false))
        // Five columns place all five options on a single row.
        binding.rvType.layoutManager = GridLayoutManager(this, 5)
        binding.rvType.adapter = adapter
        adapter.setNewInstance(itemList)

    }

    override fun initListener() {
        // Single selection: the loop visits every item, marks only the tapped index i and clears
        // the rest. For example, tapping "6条" at i = 3 saves count 6 and position 3.
        adapter.setOnItemClickListener { adapter, view, i ->
            for (j in 0 until adapter.data.size) {
                if (j == i) {
                    (adapter.data.get(j) as SettingSelectItemBean).isSelect = true
                    SpChatSetting.setContextCount((adapter.data.get(j) as SettingSelectItemBean).num)
                    SpChatSetting.setContextCountItemPosition(i)
                } else {
                    (adapter.data.get(j) as SettingSelectItemBean).isSelect = false
                }
            }
            // The whole list is refreshed because both the old and the new selection change.
            adapter.notifyDataSetChanged()
        }
        binding.ivCutContext.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The state is flipped first and the new value is then read back from the view to
                // be saved, so the icon and the stored flag always match.
                binding.ivCutContext.setSelected(!binding.ivCutContext.isSelected())
                SpChatSetting.setCutContext(binding.ivCutContext.isSelected())
            }
        })
        binding.ivAutoSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.ivAutoSend.setSelected(!binding.ivAutoSend.isSelected())
                SpChatSetting.setAutoSend(binding.ivAutoSend.isSelected())
            }
        })
        binding.ivRecordResponse.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.ivRecordResponse.setSelected(!binding.ivRecordResponse.isSelected())
                SpChatSetting.setRecordResponse(binding.ivRecordResponse.isSelected())


            }
        })
    }

    override fun initResume() {

    }
}
