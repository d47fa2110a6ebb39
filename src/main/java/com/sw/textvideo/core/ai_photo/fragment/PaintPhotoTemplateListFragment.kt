/*
 * Shows one album's templates in a three-column grid, loaded page by page through the view model
 * and appended as the list scrolls. Tapping an item flips its select flag and posts a
 * PaintPhotoTemplateEvent with this fragment's position and the item. A
 * CleanPaintPhotoTemplateEvent for the same position clears the flag on items whose id matches.
 * The factory start stores typeId and position in the arguments, and initIntentData reads them
 * back. initView and initListener both use mAdapter, so initData must have created it first.
 */
package com.sw.textvideo.core.ai_photo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoTemplateDetailActivity
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.adapter.PaintPhotoTemplateAdapter
import com.sw.textvideo.core.ai_photo.event.CleanPaintPhotoTemplateEvent
import com.sw.textvideo.core.ai_photo.event.PaintPhotoTemplateEvent
import com.sw.textvideo.databinding.FragmentPaintPhotoTemplateListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintPhotoTemplateListFragment :
    BaseMvvmFragment<FragmentPaintPhotoTemplateListBinding, PaintPhotoViewModel>() {
    private lateinit var mAdapter: PaintPhotoTemplateAdapter

    private var typeId = 0
    /**
     * Tags this fragment's events so that senders and receivers can tell pages apart; -1 means no
     * position was given.
     */
    private var position = -1
    private var page = 1
    private var pageSize = 20
    /**
     * Tells the result observer whether a page should be appended or should replace the list; it
     * is reset once a result arrives.
     */
    private var isLoadMore=false
    var emptyView: View? = null

    override fun getLayout() = R.layout.fragment_paint_photo_template_list

    override fun initResume() {}

    override fun initIntentData() {
        // The !! throws when the fragment has no arguments, so instances should come from start.
        typeId =
            arguments?.getInt(PAINT_PHOTO_ALBUM_ID, 0)!!
        position =
            arguments?.getInt(PAINT_PHOTO_ALBUM_POSITION, -1)!!
    }

    override fun initData() {
        mAdapter = PaintPhotoTemplateAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = mAdapter
        // Requests the first page; the response is handled by the getModelPicChildResult observer.
        viewModel.getModelPicChild(typeId, page, pageSize)
    }

    override fun initView() {
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_paint_empty_view, binding.rvList, false)
        mAdapter.setEmptyView(emptyView!!)
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore=true
            // The page number is advanced before the request, so the first load-more call asks for
            // page 2.
            page++
            viewModel.getModelPicChild(typeId, page, pageSize)
        }

        mAdapter.setOnItemClickListener { adapter, view, pos ->
            //选中和取消选中
            if (mAdapter.data[pos].select) {
                mAdapter.data[pos].select = false
                EventBusHelper.post(PaintPhotoTemplateEvent(false, position, mAdapter.data[pos]))
            } else {
                mAdapter.data[pos].select = true
                EventBusHelper.post(PaintPhotoTemplateEvent(true, position, mAdapter.data[pos]))
            }
            // Passes R.id.fl_select as a payload, so the adapter can do a partial rebind of the
            // selection state.
            mAdapter.notifyItemChanged(pos, R.id.fl_select)
        }

        //查看大图
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_zoom_out) {
                // The double !! throws if the item or its cover is null.
                PaintPhotoTemplateDetailActivity.start(
                    requireActivity(),
                    mAdapter.data[i]!!.cover!!
                )
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getModelPicChildResult.observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        // Load-more results extend the list; any other result replaces it.
                        mAdapter.addData(it.list!!)
                        isLoadMore=false
                    } else {
                        mAdapter.setNewInstance(it.list!!)
                    }

                    // A short page means the data is exhausted. With pageSize 20, a page of 13
                    // ends paging, while a full page of 20 lets the next load-more fire.
                    if (it.list?.size!! < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty list or a null response also ends paging.
                    isLoadMore=false
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                isLoadMore=false
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanPaintPhotoTemplateEvent(event: CleanPaintPhotoTemplateEvent) {
        // Only the fragment whose position equals event.page reacts. Every item with a matching id
        // is cleared and redrawn.
        if (event.page == position) {
            for (i in mAdapter.data.indices) {
                if (event.bean.id == mAdapter.data[i].id) {
                    mAdapter.data[i].select = false
                    mAdapter.notifyItemChanged(i, R.id.fl_select)
                }
            }
        }
    }



    companion object {
        private const val PAINT_PHOTO_ALBUM_ID = "paint_photo_album_id"
        private const val PAINT_PHOTO_ALBUM_POSITION = "paint_photo_album_position"

        @JvmStatic
        fun start(
            typeId: Int,
            position: Int
        ): PaintPhotoTemplateListFragment {
            val bundle = Bundle()
            bundle.putInt(PAINT_PHOTO_ALBUM_ID, typeId)
            bundle.putInt(PAINT_PHOTO_ALBUM_POSITION, position)
            val fragment =
                PaintPhotoTemplateListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
