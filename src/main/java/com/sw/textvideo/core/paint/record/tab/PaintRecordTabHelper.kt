/*
 * Wires a ViewPager2 to a TabLayout whose tabs use a custom layout, and restyles a tab's label
 * whenever the selection changes. init must run once with both views. It sets the adapter and
 * attaches the mediator, which builds each tab through getTabItemLayout. It then registers the
 * selection listener and styles the first tab by hand.
 */
package com.sw.textvideo.core.paint.record.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.record.PaintRecordActivity
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean

/**
 * description : TabLayout帮助类
 */
class PaintRecordTabHelper(
    private val activity: PaintRecordActivity,
    private val types: ArrayList<PaintResultTypeBean>
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {

        view_pager.isUserInputEnabled = true
        // A limit of size - 1 keeps every other page alive; with 5 types the limit is 4, so
        // swiping between pages does not recreate a fragment.
        view_pager.offscreenPageLimit = types.size - 1
        view_pager.adapter = PaintRecordTypeAdapter(activity, types)
        // The mediator needs the adapter set above before attach. With autoRefresh false and
        // smoothScroll true, the tabs are built once and a tab tap animates the page change.
        TabLayoutMediator(
            tab_layout,
            view_pager, false, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        //添加Tablayout的监听器
        tab_layout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //初始化第一个Tab
        val firstTab = tab_layout.getTabAt(0)!!
        // The first tab was selected while the mediator added tabs, before this listener existed,
        // so its selected style is applied here; getTabAt(0)!! throws if no tab was created.
        updateTabTextView(firstTab, true)
    }

    private fun getTabItemLayout(postion: Int): View {
        //初始化tab布局
        val tabLayout = LayoutInflater.from(activity)
            .inflate(R.layout.tab_paint_text_circle, null)
        val tabTextView: TextView = tabLayout.findViewById(R.id.tab_name)
        if (!TextUtils.isEmpty(getTabText(postion))) {
            tabTextView.text = getTabText(postion)
        }
        return tabLayout
    }

    /**
     * Only positions 0 to 4 have a title, and any other position throws, which limits the tabs to
     * five.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "所有"
            1 -> "Max模型"
            2 -> "通用模型"
            3 -> "文生图"
            4 -> "图生图"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val appNameTextView =
                tab.customView?.findViewById<TextView>(R.id.tab_name)
            appNameTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            appNameTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            appNameTextView?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val appNameTextView =
                tab.customView?.findViewById<TextView>(R.id.tab_name)
            appNameTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            appNameTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            appNameTextView?.setBackgroundResource(R.drawable.shape_tab_33ffffff_radius_8dp)
        }
    }

}
