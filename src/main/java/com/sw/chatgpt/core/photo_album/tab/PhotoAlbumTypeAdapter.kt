package com.sw.chatgpt.core.photo_album.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateTypeBean
import com.sw.chatgpt.core.photo_album.fragment.PaintPhotoTemplateListFragment

class PhotoAlbumTypeAdapter(activity: FragmentActivity, private val typeBeans: PaintPhotoTemplateTypeBean) :
    FragmentStateAdapter(activity) {

    /**
     * Fragments are built eagerly, one per type, in list order, so the tab index and the fragment
     * index line up.
     */
    private var tabFragmentsCreators = arrayListOf<BaseFragment>()

    init {
        var position = 0
        typeBeans.list.forEach {
            tabFragmentsCreators.add(
                PaintPhotoTemplateListFragment.start(it.id, position)
            )
            position++
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        // This returns a new instance for the position; a position out of range throws.
        return PaintPhotoTemplateListFragment.start(typeBeans.list[position].id, position)
    }

    override fun getItemCount() = tabFragmentsCreators.size
}
