/*
 * Feeds ViewPager2 one PaintPhotoTemplateListFragment for each entry in the type list. Each
 * fragment is built by passing the entry's id and position to start, and the page count is the
 * list size.
 */
package com.sw.chatgpt.core.photo_album.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateTypeBean
import com.sw.chatgpt.core.photo_album.fragment.PaintPhotoTemplateListFragment

class PhotoAlbumTypeAdapter(activity: FragmentActivity, private val typeBeans: PaintPhotoTemplateTypeBean) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): BaseFragment {
        // This returns a new instance for the position; a position out of range throws.
        return PaintPhotoTemplateListFragment.start(typeBeans.list[position].id, position)
    }

    override fun getItemCount() = typeBeans.list.size
}
