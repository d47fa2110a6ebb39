package com.sw.chatgpt.core.main.tool.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.chatgpt.core.main.tool.ToolListFragment
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean

/**
 * Builds one ToolListFragment per tab when the pager asks for it, in list order, passing the tab's
 * item and its index; an empty list gives an adapter with zero pages.
 */
class ToolTabAdapter(activity: FragmentActivity, private val welfareTabList: List<ToolTypeBean.Item>) :
  FragmentStateAdapter(activity) {
  override fun createFragment(position: Int): Fragment {
    // Returns a new instance for the position; position must lie in 0 until itemCount.
    return ToolListFragment.start(welfareTabList[position], position)
  }

  override fun getItemCount(): Int {
    return welfareTabList.size
  }

}
