package com.sw.chatgpt.core.paint.plaza.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaListFragment
import java.util.ArrayList

/**
 * FragmentStateAdapter 状态Fragment适配器
 */
class PaintPlazaTypeAdapter(
    activity: FragmentActivity,
    paintPlazaTypeBeans: ArrayList<PaintPlazaTypeBean.Item>,
) : FragmentStateAdapter(activity) {

    /**
     * All fragments are built up front, one per type, and the same instance is handed back for a
     * position.
     */
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList();

    init {
        // The counter matches the list index, so each fragment receives its own position.
        var i = 0
        paintPlazaTypeBeans.forEach {
            //绘画
            tabFragmentsCreators.add(
                PaintPlazaListFragment.start(it, i)
            )
            i++;
        }
    }

    /**
     * Returning a prebuilt instance means a recreated page gets the same fragment object rather
     * than a new one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }


}
