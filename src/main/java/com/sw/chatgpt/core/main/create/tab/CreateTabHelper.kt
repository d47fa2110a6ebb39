/*
 * Connects a TabLayout to a ViewPager2 whose pages come from a CreateTypeBean. Each tab gets a
 * custom view holding that type's title. The selected tab is styled bold and blue, and the others
 * plain white. init uses requireActivity and requireContext, so it must run while the fragment is
 * attached. Both the selection listener and the first tab's initial styling go through
 * updateTabTextView, which only touches views inside the tab's custom view.
 */
package com.sw.chatgpt.core.main.create.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

class CreateTabHelper constructor(
    private val fragment: CreateFragment,
    private val createTypes: CreateTypeBean
) {
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {

        view_pager.isUserInputEnabled = true
        // Keeps every page but one alive off screen, and at least one, since ViewPager2
        // rejects 0.
        view_pager.offscreenPageLimit = (createTypes.list.size - 1).coerceAtLeast(1)
        view_pager.adapter = CreateTypeAdapter(fragment.requireActivity(), createTypes)

        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = getTabItemLayout(position) }

        // autoRefresh is false, so tabs are not rebuilt if the adapter's data changes later.
        // smoothScroll is true, so tapping a tab animates the page change.
        val tabLayoutMediator =
            TabLayoutMediator(tab_layout, view_pager, false, true, tabConfigurationStrategy)

        // attach builds one tab per page through the strategy and selects tab 0 before the
        // listener below is added. That first selection fires no callback, so tab 0 is styled by
        // hand afterwards. With an empty list, getTabAt(0) is null and the !! throws.
        tabLayoutMediator.attach()
        //初始化需要关注页面切换事件
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //这里初始化时把第一个tab设置成选中
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View? {
        val inflater = LayoutInflater.from(fragment.requireContext())
        // Inflating with a null parent means layout params from the tab layout's root are not
        // applied.
        val tabView = inflater.inflate(R.layout.tab_layout_create, null)
        val tvName = tabView.findViewById<TextView>(R.id.tab_name)!!
        if (!TextUtils.isEmpty(getTabText(position))) {
            tvName.text = getTabText(position)
        }
        return tabView
    }

    /**
     * Returns the title of the list item at position. An out-of-range position throws from the
     * list access.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            position -> {
                val item: CreateTypeBean.Item = createTypes.list[position]
                item.title
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val tabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            tabName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabName?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue_62C3FF))
            tabView?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            val tabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            tabName?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabName?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }
}
