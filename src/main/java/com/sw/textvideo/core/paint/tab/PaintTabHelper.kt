/*
 * Connects a TabLayout to a ViewPager2 holding the PaintAdapter pages and gives each tab an
 * inflated custom view labelled by its position. When a tab is selected, its label turns bold on a
 * filled background; when unselected, it turns normal weight on a faded background. Call init once
 * the views exist. It styles tab 0 directly because the listener is added after the mediator has
 * already selected that tab.
 */
package com.sw.textvideo.core.paint.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.bean.PaintBean

class PaintTabHelper(private val activity: PaintActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2, bean: PaintBean) {
        // Swiping is disabled, so pages change only through tab taps.
        view_pager.isUserInputEnabled = false
        // With four pages, a limit of 4 keeps every page created and retained on either side of
        // the current one.
        view_pager.offscreenPageLimit = 4
        view_pager.adapter = PaintAdapter(activity, bean)
        // autoRefresh is false and smoothScroll is true. Tabs are built once on attach instead of
        // being rebuilt on adapter data changes, and tab taps animate the page change.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        val tabLayout =
            LayoutInflater.from(activity).inflate(R.layout.tab_layout_paint_new, null, false)
        val tabName = tabLayout.findViewById<TextView>(R.id.tab_name)
        // Positions beyond 3 throw from getTabText, so the tab count must match the adapter's four
        // pages.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabName?.text = getTabText(position)
        }
        return tabLayout
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "Max模型"
            1 -> "通用模型"
            2 -> "文生图"
            3 -> "图生图"
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Both branches look up tab_name inside the tab's custom view, so a tab without a view from
     * getTabItemLayout is left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            tab.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
                this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ContextCompat.getColor(activity, R.color.white))
                setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)

            }
        } else {
            tab.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
                tab.customView?.findViewById<View>(R.id.tab_view)
                this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
                setBackgroundResource(R.drawable.shape_tab_33ffffff_radius_8dp)
            }
        }
    }
}
