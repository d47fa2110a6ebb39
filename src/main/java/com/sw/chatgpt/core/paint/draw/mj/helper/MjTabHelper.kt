/*
 * Builds a ViewPager2 of style-list pages, one per entry in beans.list, and binds it to a
 * TabLayout whose tabs are custom views showing each entry's name. init needs the fragment
 * attached, since it calls requireActivity and requireContext. It disables swiping, sets the
 * adapter, attaches the mediator and then adds a listener that restyles tabs when the selection
 * changes. Because that listener is added after the mediator has already selected the first tab,
 * init styles tab 0 by hand at the end.
 */
package com.sw.chatgpt.core.paint.draw.mj.helper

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
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

class MjTabHelper(
    private val fragment: MjPaintFragment,
    private val beans: MjTypeBean
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swiping off, tapping a tab is the only way to change pages.
        view_pager.isUserInputEnabled = false
        // Keeps every page alive so switching tabs never rebuilds a style list. The limit is
        // kept at least 1, since ViewPager2 rejects 0.
        view_pager.offscreenPageLimit = (beans.list.size - 1).coerceAtLeast(1)
        view_pager.adapter = MjTypeAdapter(fragment.requireActivity(), beans)
        // autoRefresh is false, so tabs are not rebuilt if the adapter's data changes later;
        // smoothScroll is true.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 点击tab的时候改变背景、字体等等
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // tab未被选择的时候
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // tab重新选中的时候
            }
        })

        // The !! throws when beans.list is empty, because then no tab exists.
        val tabAt = tab_layout.getTabAt(0)!!
        updateTabTextView(tabAt, true)
    }


    /**
     * Inflating with a null parent drops the layout_ attributes of the layout's root element.
     */
    private fun getTabItemLayout(position: Int): View {
        val root = LayoutInflater.from(fragment.requireContext()).inflate(
            R.layout.tab_layout_create, null
        )
        val view = root.findViewById<TextView>(R.id.tab_name)!!
        // A null or empty name leaves the layout's default text in place.
        if (!TextUtils.isEmpty(getTabText(position))) {
            view.text = getTabText(position).orEmpty()
        }
        return root
    }

    private fun getTabText(position: Int): String? {
        return beans.list[position].name
    }

    /*******************************************************************************************************************
     *更新tab标签文字样式等等
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // If the tab has no custom view, both lookups return null and the tab's look is left
        // unchanged.
        if (isSelect) {
            //选中了tab的逻辑
            val tab_name: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tab_view: View? = tab.customView?.findViewById(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_name?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue_62C3FF))
            tab_view?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            //未选中tab的逻辑
            val tab_name: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tab_view: View? = tab.customView?.findViewById(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tab_name?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            tab_view?.setBackgroundResource(R.color.transparent)
        }
    }
}
