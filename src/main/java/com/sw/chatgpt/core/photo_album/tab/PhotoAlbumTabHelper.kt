/*
 * Binds a TabLayout to a ViewPager2 that has one page and one tab for each entry in the
 * PaintPhotoTemplateTypeBean list, with each tab labeled by that entry's name. init sets the
 * adapter before attaching TabLayoutMediator, then registers a selection listener. Selecting a tab
 * only swaps the background of its cl_tab_main view. Tab 0 is styled by hand because it is
 * selected before the listener exists. If the list is empty, getTabAt(0)!! throws.
 */
package com.sw.chatgpt.core.photo_album.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.PaintPhotoTemplateActivity
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateTypeBean

/**
 * 相册类型页面顶部的tab布局与viewPager绑定逻辑
 */
class PhotoAlbumTabHelper(private val context: PaintPhotoTemplateActivity , private val typeBeans: PaintPhotoTemplateTypeBean) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // ViewPager2 rejects a limit of 0, so keep at least one page offscreen
        view_pager.offscreenPageLimit = maxOf(typeBeans.list.size - 1, 1)

        view_pager.adapter = PhotoAlbumTypeAdapter(context, typeBeans)
        TabLayoutMediator(
            tab_layout, view_pager, false, true
        ) { tab, position ->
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
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // The view is inflated with a null parent because TabLayout attaches it as the tab's
        // custom view.
        val view: View = inflater.inflate(R.layout.tab_layout_photo_album, null)
        val tv = view.findViewById<TextView>(R.id.tab_name)!!
        if (!TextUtils.isEmpty(getTabText(position))) {
            tv.text = getTabText(position)
        }
        return view
    }

    /**
     * The title is the name of the list entry at the same index the adapter uses for the page, so
     * a tab and its page always refer to the same type; an index past the list throws from the
     * list access.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            position -> {
                typeBeans.list[position].name
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    /**
     * A selected tab gets the 62c3ff 4dp shape and other tabs get the 2d2e40 one; a tab without a
     * custom view is left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tabMain = if (isSelect) {
            tab.customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
        } else {
            tab.customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
        }
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tab_name)
        if (isSelect) {
            tabMain?.setBackgroundResource(R.drawable.shape_62c3ff_radius_4dp)
        } else {
            tabMain?.setBackgroundResource(R.drawable.shape_2d2e40_radius_4dp)
        }
    }
}
