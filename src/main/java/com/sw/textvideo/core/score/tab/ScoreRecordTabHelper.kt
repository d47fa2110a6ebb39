/*
 * Links a TabLayout to a ViewPager2 with one score-record list page per type, and styles each tab
 * label by whether it is selected. init sets the adapter and attaches a mediator that inflates a
 * custom view for each tab. It then listens for selection changes to recolor the label and swap
 * the suffix background. Tab text comes from a fixed table with two entries, so three or more
 * types throw while the tabs are being built.
 */
package com.sw.textvideo.core.score.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreRecordActivity
import com.sw.textvideo.core.score.bean.ScoreRecordTypeBean

class ScoreRecordTabHelper(private val activity: ScoreRecordActivity,private val types: ArrayList<ScoreRecordTypeBean>) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2){
        view_pager.isUserInputEnabled = true
        // With 2 types the limit is 1, so the page not on screen stays created.
        view_pager.offscreenPageLimit = types.size - 1
        view_pager.adapter = ScoreRecordTypeAdapter(activity, types)
        // 将TabLayout和ViewPager2进行关联
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, i ->
            tab.customView = getTabItemLayout(i)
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

        // The first tab is already selected before the listener is added, so its style is applied
        // here by hand. This assumes at least one type.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(i: Int): View? {
        val tabView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_text_bar_big, null, false)
        val name = tabView.findViewById<TextView>(R.id.tab_name)
        // getTabText throws for any position past 1, so the text is checked before it is set.
        if (!TextUtils.isEmpty(getTabText(i))) {
            name?.text = getTabText(i)
        }
        return tabView
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "充值购买"
            1 ->"积分消耗"
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Selected tabs get white text and the rounded suffix background; unselected tabs get the
     * dimmer white and a transparent suffix. Views missing from the custom layout are skipped
     * through the safe calls.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tabTextView: TextView?
        var tabTextViewSuffix: View? //后缀
        if (isSelect) {
            tabTextView = tab.customView?.findViewById(R.id.tab_name)
            tabTextViewSuffix = tab.customView?.findViewById(R.id.tab_view)
            tabTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            tabTextViewSuffix?.setBackgroundResource(R.drawable.shape_7b59ff_radius_80dp)
        } else {
            tabTextView = tab.customView?.findViewById(R.id.tab_name)
            tabTextViewSuffix = tab.customView?.findViewById(R.id.tab_view)
            tabTextView?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            tabTextViewSuffix?.setBackgroundResource(R.color.transparent)
        }
    }
}
