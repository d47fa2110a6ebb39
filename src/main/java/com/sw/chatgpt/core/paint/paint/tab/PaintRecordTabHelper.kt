/*
 * Wires a TabLayout to a ViewPager2 for the paint record screen. The adapter makes one page per
 * type, TabLayoutMediator gives each tab an inflated custom view labelled by position, and a
 * selection listener restyles that label as tabs change. init must be called once, after both
 * views exist. The listener is added after attach, so the first tab's selection during attach is
 * styled by hand at the end of init.
 */
package com.sw.chatgpt.core.paint.paint.tab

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
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity

class PaintRecordTabHelper(
    private val activity: PaintRecordActivity,
    private val types: ArrayList<PaintResultTypeBean>
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every page created: with five types the limit is 4, so all other pages stay alive
        // from any position.
        view_pager.offscreenPageLimit = types.size-1
        view_pager.adapter = PaintRecordTypeAdapter(activity, types)
        // With autoRefresh false, tabs are not rebuilt when the adapter's data changes. With
        // smoothScroll true, tapping a tab animates the page change.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Styles the tab selected during attach. The !! throws if types is empty, because then no
        // tab exists.
        updateTabTextView(tab = tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_paint_record, null)
        val textView = view.findViewById<TextView>(R.id.tab_name)!!
        if (!TextUtils.isEmpty(getTabText(position))) {
            textView.text = getTabText(position)
        }
        return view
    }

    /**
     * Labels come from the position alone, not from types, so types must be ordered to match. Any
     * position past 4, for example a sixth type, throws while the tabs are built.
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

    /**
     * Looks up the label inside the tab's custom view. Tabs without one are silently skipped
     * through the safe calls.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val mTextView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            mTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            mTextView?.setBackgroundResource(R.drawable.shape_paint_new_select_radius_8dp)
        } else {
            val mTextView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            mTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            mTextView?.setBackgroundResource(R.drawable.shape_paint_new_unselect_radius_8dp)
        }
    }

}
