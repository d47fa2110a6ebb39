/*
 * Shows one category's templates in a three-column grid, fetched from the view model 20 at a time
 * and appended as the user scrolls. Tapping a cell toggles its selection and broadcasts the
 * change, tagged with this fragment's position. A clean event carrying the same position clears
 * selections here. The category id must be read from the arguments before the first request, and
 * the adapter created in initData must exist before initView sets its empty view.
 */
package com.sw.chatgpt.core.photo_album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.PaintPhotoTemplateDetailActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoViewModel
import com.sw.chatgpt.core.photo_album.adapter.PaintPhotoTemplateAdapter
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean
import com.sw.chatgpt.databinding.FragmentPaintPhotoTemplateListBinding
import com.sw.chatgpt.event.CleanPaintPhotoTemplateEvent
import com.sw.chatgpt.event.PaintPhotoTemplateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintPhotoTemplateListFragment :
    BaseMvvmFragment<FragmentPaintPhotoTemplateListBinding, PaintPhotoViewModel>() {

    /**
     * Both keys must equal the literal strings written into the bundle in start, or the reads fall
     * back to their defaults.
     */
    private val PAINT_PHOTO_ALBUM_ID = "paint_photo_album_id"
    private val PAINT_PHOTO_ALBUM_POSITION = "paint_photo_album_position"
    private var typeId = 0//图层分类id
    /**
     * Identifies this page in outgoing and incoming events; stays -1 if no position was passed.
     */
    private var position = -1
    var emptyView: View? = null
    private lateinit var mAdapter: PaintPhotoTemplateAdapter
    /**
     * Starts at 1 and only ever increases, since nothing here resets it.
     */
    private var page = 1
    private var pageSize = 20

    companion object {
        @JvmStatic
        fun start(typeId: Int, position: Int): PaintPhotoTemplateListFragment {
            val fragment = PaintPhotoTemplateListFragment()
            val bundle = Bundle()
            bundle.putInt("paint_photo_album_id", typeId)
            bundle.putInt("paint_photo_album_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_paint_photo_template_list
    }

    override fun initIntentData() {
        // The !! throws if the fragment was created without arguments, for example without going
        // through start.
        typeId = arguments?.getInt(PAINT_PHOTO_ALBUM_ID, 0)!!
        position = arguments?.getInt(PAINT_PHOTO_ALBUM_POSITION, -1)!!
    }

    override fun initData() {
        mAdapter = PaintPhotoTemplateAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = mAdapter
        // Requests the first page; the result arrives in the observer set up in
        // initResponseListener.
        viewModel.getModelPicChild(typeId, page, pageSize)
    }

    override fun initView() {
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_paint_empty_view, binding.rvList, false)
        mAdapter.setEmptyView(emptyView!!)
    }

    /**
     * Tells the observer whether the next result should be appended or should replace the list.
     */
    private var isLoadMore = false
    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // Incremented before the request, so the first scroll to the end asks for page 2.
            page++
            viewModel.getModelPicChild(typeId, page, pageSize)
        }

        mAdapter.setOnItemClickListener { _, view, index ->
            if (mAdapter.data[index].select) {
                mAdapter.data[index].select = false
                EventBusHelper.post(
                    PaintPhotoTemplateEvent(
                        false,
                        position,
                        mAdapter.data[index]
                    )
                )
            } else {
                mAdapter.data[index].select = true
                EventBusHelper.post(
                    PaintPhotoTemplateEvent(
                        true,
                        position,
                        mAdapter.data[index]
                    )
                )

            }
            mAdapter.notifyItemChanged(index)
        }

        // This lambda's position parameter shadows the field, so it is the item index here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_zoom_out -> {

                    PaintPhotoTemplateDetailActivity.start(
                        requireActivity(),
                        mAdapter.data[position].cover!!
                    )
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getModelPicChildResult.observe(this, Observer {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    // A load-more result is appended; any other result replaces the whole list.
                    if (isLoadMore) {
                        mAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        mAdapter.setNewInstance(it.list!!)
                    }

                    // A page shorter than pageSize means the data is exhausted: with 20 requested
                    // and 13 returned, loading stops for good.
                    if (it.list!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty or null result also ends loading and clears the load-more flag.
                    mAdapter.loadMoreModule.loadMoreEnd()
                    isLoadMore = false
                }
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
                isLoadMore = false
            }
        })
    }

    override fun initResume() {

    }


    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanPaintPhotoTemplateEvent(event: CleanPaintPhotoTemplateEvent) {
        // Only the page whose position matches the event reacts.
        if (event.page == position) {
            // A full clear deselects every selected item; otherwise only items whose id matches
            // the event's bean are deselected, redrawing each changed cell.
            if (event.isAllDelete) {
                for (index in 0 until mAdapter.data.size) {
                    if (mAdapter.data[index].select) {
                        mAdapter.data[index].select = false
                        mAdapter.notifyItemChanged(index)
                    }
                }
            } else {
                for (index in 0 until mAdapter.data.size) {
                    if (mAdapter.data[index].id == event.bean.id) {
                        mAdapter.data[index].select = false
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
