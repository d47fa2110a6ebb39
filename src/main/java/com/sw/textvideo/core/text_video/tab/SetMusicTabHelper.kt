/*
 * Wires the background-music type tabs to a ViewPager2. init builds a SetMusicTypeAdapter with one
 * page per MusicTypeBean and links it to the TabLayout, so each tab gets a custom view titled from
 * its bean. It also restyles tabs when the selection changes, by swapping the title color and
 * background of the tab's custom view. The owner calls destroy to pass teardown on to the
 * adapter's fragments.
 */
package com.sw.textvideo.core.text_video.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.MusicTypeBean
import com.sw.textvideo.core.text_video.dialog.SetMusicDialog

import java.util.ArrayList

/** 背景音乐 标签处理帮助的 */
class SetMusicTabHelper(
    private val dialog: SetMusicDialog,
    private val typeBeans: ArrayList<MusicTypeBean>,
    var selectBeanId: Int //选中的 id
) {

    /**
     * Set in init and null until then, so calling destroy before init does nothing.
     */
    private var adapter: SetMusicTypeAdapter? = null

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        adapter = SetMusicTypeAdapter(dialog.requireActivity(), typeBeans, selectBeanId)
        view_pager.apply {
            isUserInputEnabled = true //允许滑动
            offscreenPageLimit = 1
            adapter = this@SetMusicTabHelper.adapter
        }
        // autoRefresh is false, so the tabs are built once from the adapter's current pages;
        // smoothScroll is true, so tab clicks scroll the pager smoothly.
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

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        //处理第一个
        val tabAt = tab_layout.getTabAt(0)
        // The first tab is already selected before this listener is added, so it is styled by hand
        // here. typeBeans must be non-empty, or getTabAt(0) returns null and the !! throws.
        updateTabTextView(tabAt!!, true)
    }


    /** 获取子布局 */
    private fun getTabItemLayout(i: Int): View {
        val inflate = LayoutInflater.from(dialog.requireActivity())
            .inflate(R.layout.tab_layout_text_bar, null)
        val barTitle = inflate.findViewById<TextView>(R.id.tab_name)!!
        // If the title is null or empty, the default text from the layout is kept.
        if (!TextUtils.isEmpty(getTabText(i))) {
            barTitle.text = getTabText(i)
        }
        return inflate
    }

    /** 获取名称 */
    private fun getTabText(position: Int): String? {
        when (position) {
            // Returns the title of the bean at the same index as the tab.
            position -> return typeBeans[position].title
        }
        throw IndexOutOfBoundsException()
    }

    /** 设置选中的背景 */
    private fun updateTabTextView(tab: TabLayout.Tab, showView: Boolean) {
        // Selected tabs get white text and the shape_tab_7b59ff background; other tabs get the
        // white_99ffffff text color and the transparent shape. The safe calls skip any child view
        // the custom view lacks.
        if (showView) {
            val textView: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val view: View? = tab.customView?.findViewById(R.id.tab_view)
            textView?.setTextColor(
                ContextCompat.getColor(
                    dialog.requireActivity(),
                    R.color.white
                )
            )
            view?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val textView: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val view: View? = tab.customView?.findViewById(R.id.tab_view)
            textView?.setTextColor(
                ContextCompat.getColor(
                    dialog.requireActivity(),
                    R.color.white_99ffffff
                )
            )
            view?.setBackgroundResource(R.drawable.shape_tab_transparent_radius_8dp)
        }
    }

    fun destroy() {
        adapter?.destroy()
    }

}
