package com.sw.textvideo.core.score.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.score.bean.ScoreRecordTypeBean
import com.sw.textvideo.core.score.fragment.ScoreRecordListFragment

class ScoreRecordTypeAdapter( activity: FragmentActivity,private val types:ArrayList<ScoreRecordTypeBean>) : FragmentStateAdapter(activity){

    /**
     * Fragments are built once, in the order of types; each createFragment call builds a new
     * instance for its page.
     */
    private val tabFragmentsCreators = ArrayList<BaseFragment>()

    init {
        types.forEach {
            tabFragmentsCreators.add(ScoreRecordListFragment.start(it.status))
        }
    }
    /**
     * The position maps straight to types, so page i shows the records for types[i].status.
     */
    override fun createFragment(position: Int): BaseFragment {
        return ScoreRecordListFragment.start(types[position].status)
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

}
