/*
 * Connects a TabLayout to a ViewPager2 that holds one page per template type, and gives each tab
 * an inflated custom view titled from the type list. Its look changes between a selected and an
 * unselected style as the selection moves. Call init once after construction. It sets the adapter
 * and attaches the mediator, which builds every tab through getTabItemLayout. It then registers
 * the selection listener and styles tab 0 directly, because that tab is already selected before
 * the listener exists.
 */
package com.sw.textvideo.core.video_face.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.VideoTemplateActivity
import com.sw.textvideo.core.video_face.bean.VideoTemplateTypeBean

class VideoTemplateTabHelper(private val context: VideoTemplateActivity, private val typeBeans: VideoTemplateTypeBean) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every page but the current one alive, so a list of N types holds N fragments in
        // memory; a null list throws here and the limit never drops below one.
        view_pager.offscreenPageLimit = (typeBeans.list?.size!! - 1).coerceAtLeast(1)
        view_pager.adapter = VideoTemplateTypeAdapter(context, typeBeans)
        // With autoRefresh false the mediator does not rebuild tabs when the adapter's data
        // changes, so the type list must be fixed before init. smoothScroll true animates the page
        // change on a tab click.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position -> tab.customView = getTabItemLayout(position) }.attach()

        //设置TBLayout监听
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            // Tapping the current tab again changes nothing, since its style is already the
            // selected one.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //默认选中第一个
        updateTabTextView(tab_layout.getTabAt(0)!!, true)

    }

    /**
     * The view is inflated with no parent, so it is not attached at inflate time. When the title
     * is empty, the TextView keeps the text given in the layout.
     */
    private fun getTabItemLayout(position: Int): View {
        val pagTabView = LayoutInflater.from(context).inflate(R.layout.tab_paint_text_circle, null)
        val tabName = pagTabView.findViewById<TextView>(R.id.tab_name)
        //tab标题设置
        if (!TextUtils.isEmpty(getTabText(position))) tabName.text = getTabText(position)
        return pagTabView
    }

    /**
     * Returns the title of the type at this position. A null list or a null title throws
     * NullPointerException. A position past the list's end throws from get.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            position -> typeBeans.list?.get(position)?.title!!
            else -> throw IndexOutOfBoundsException()
        }
    }

    /***
     * Tab的选中与非选中状态更替
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Only the tab_name TextView inside the tab's custom view is restyled, taking a text
        // colour and a background drawable from one of two resource pairs. A tab with no custom
        // view is skipped by the safe calls.
        val customView = tab.customView
        if (isSelect) {
            val tabName = customView?.findViewById<TextView>(R.id.tab_name)
            tabName?.setTextColor(ContextCompat.getColor(context, R.color.white))
            tabName?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val tabName = customView?.findViewById<TextView>(R.id.tab_name)
            tabName?.setTextColor(ContextCompat.getColor(context, R.color.white_99ffffff))
            tabName?.setBackgroundResource(R.drawable.shape_tab_33ffffff_radius_8dp)
        }
    }

}
