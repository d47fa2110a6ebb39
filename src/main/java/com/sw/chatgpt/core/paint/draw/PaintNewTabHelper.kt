/*
 * Builds the paint screen's tab strip: it fills the ViewPager2 with PaintNewAdapter, links it to
 * the TabLayout through TabLayoutMediator, and gives each tab an inflated custom view holding its
 * label. A selection listener restyles labels: bold white on the selected background, or normal
 * translucent white on the unselected one. Label positions must match the adapter's page order,
 * because the mediator creates one tab per page and getTabText throws past index 3.
 */
package com.sw.chatgpt.core.paint.draw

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
import com.sw.chatgpt.core.paint.bean.PaintBean

class PaintNewTabHelper(private val activity: PaintNewActivity) {

    /**
     * Initialize the paint tabs.
     *
     * @param tab_layout tab strip
     * @param view_pager pager holding the paint pages
     * @param bean bean passed to the text-to-image page
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2, bean: PaintBean) {
        //轮播tab初始化
        view_pager.isUserInputEnabled = false
        // With swiping disabled above, tabs are the only way to change page; a limit of 4 keeps
        // all four pages alive once created.
        view_pager.offscreenPageLimit = 4
        view_pager.adapter = PaintNewAdapter(activity, bean)
        // autoRefresh false means tabs are not rebuilt if the adapter's data changes; smoothScroll
        // true animates page changes triggered by tab taps.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, i ->
            tab.customView = getTabItemLayout(i)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is added after attach has already selected tab 0, so that tab is styled by
        // hand; the !! relies on the adapter always having pages.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    /**
     * Return tab item layout
     */
    private fun getTabItemLayout(i: Int): View {
        // Inflating with a null parent drops the root's XML layout params; the tab supplies its
        // own.
        val inflate: View = LayoutInflater.from(activity).inflate(R.layout.tab_layout_paint_new, null)
        val tabName = inflate.findViewById<View>(R.id.tab_name) as TextView
        // An empty label keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(getTabText(i))) {
            tabName.text = getTabText(i)
        }
        return inflate
    }

    /**
     * Return Tab's Content.
     */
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
     * Update Tab text selected.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val textTab = tab.customView?.findViewById<TextView>(R.id.tab_name)
        if (isSelect) {
            textTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textTab?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            textTab?.setBackgroundResource(R.drawable.shape_paint_new_select_radius_8dp)
        } else {
            val tabBottom = tab.customView?.findViewById<View>(R.id.tab_view)
            textTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            textTab?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            textTab?.setBackgroundResource(R.drawable.shape_paint_new_unselect_radius_8dp)
        }
    }
}
