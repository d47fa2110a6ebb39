/*
 * Builds every MusicListFragment up front, one per MusicTypeBean in list order, each given the
 * bean's id and the selected id. createFragment returns the prebuilt instance for a position, and
 * destroy forwards teardown to all of them.
 */
package com.sw.textvideo.core.text_video.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.text_video.bean.MusicTypeBean
import com.sw.textvideo.core.text_video.fragment.MusicListFragment

import java.util.ArrayList

/** 背景音乐类型的 pager adapter */
class SetMusicTypeAdapter(activity: FragmentActivity,
                          typeBeans: ArrayList<MusicTypeBean>,
                          selectBeanId: Int) : FragmentStateAdapter(activity) {

    private val fragmentList = arrayListOf<MusicListFragment>()
    /**
     * Holds the same instances as fragmentList, typed as BaseFragment so createFragment can return
     * them.
     */
    private val tabFragmentsCreators: MutableList<BaseFragment> = ArrayList()

    init {
        for (bean in typeBeans) {
            MusicListFragment.start(bean.id, selectBeanId).apply {
                fragmentList.add(this)
                tabFragmentsCreators.add(this)
            }
        }
    }

    override fun createFragment(position: Int): BaseFragment =
            tabFragmentsCreators[position]

    override fun getItemCount(): Int = tabFragmentsCreators.size

    fun destroy() {
        fragmentList.forEach { it.destroy() }
    }
}
