/*
 * Binds a two-page ViewPager2 to a TabLayout on the paint record screen. Each tab gets an inflated
 * custom view, and that view's text color and background change as the tab is selected. init sets
 * the adapter before attaching TabLayoutMediator, whose tab callback builds each view through
 * getTabItemLayout. Only then does it register the selection listener and mark tab 0 as selected.
 * The caller's listener receives every newly selected position, starting with 0.
 */
package com.sw.chatgpt.core.photo_album.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.PaintPhotoRecordActivity
import com.sw.chatgpt.interface_.SingleParameterListener

/**
 * 作画记录页面顶部的tab布局与viewPager绑定逻辑
 */
class PaintPhotoRecordTabHelper(private val activity: PaintPhotoRecordActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2, listener: SingleParameterListener<Int>) {
        view_pager.isUserInputEnabled = true
        // With only two pages, a limit of 2 keeps the page that is not showing created.
        view_pager.offscreenPageLimit = 2

        // The adapter must be set before attach(), because TabLayoutMediator needs an adapter at
        // attach time; its count of 2 gives the tabs for positions 0 and 1.
        view_pager.adapter = PaintPhotoRecordTypeAdapter(activity)
        TabLayoutMediator(
            tab_layout, view_pager, false, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                listener.onConfirm(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Tab 0 is already selected when the listener is added, so onTabSelected never fires for
        // it; the callback and styling are done here by hand. getTabAt(0)!! throws if no tabs were
        // created.
        listener.onConfirm(0)
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        // The view is inflated with a null parent because TabLayout attaches it as the tab's
        // custom view.
        val view: View = inflater.inflate(R.layout.tab_paint_photo_record, null)
        val tv = view.findViewById<TextView>(R.id.tab_name)!!
        if (!TextUtils.isEmpty(getTabText(position))) {
            tv.text = getTabText(position)
        }
        return view
    }

    /**
     * Titles follow the adapter's page order, with 0 for the model fragment and 1 for the record
     * fragment; any other position throws.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> {
                "数字分身"
            }
            1 -> {
                "我的写真"
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    /**
     * Both lookups use safe calls, so a tab without a custom view is left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tab_name)
        val tabMain = tab.customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
        if (isSelect) {
            tvTitle?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            tabMain?.setBackgroundResource(R.drawable.shape_62c3ff_radius_80dp)
        } else {
            tvTitle?.setTextColor(ContextCompat.getColor(activity, R.color.white_66ffffff))
            tabMain?.setBackgroundResource(R.drawable.shape_2d2e40_radius_80dp)
        }
    }
}
