/*
 * Shows one page of a paged, three-column grid of face-swap video templates for a single template
 * type; tapping a card toggles its selection and broadcasts the change over the event bus.
 * initData requests page 1, the load-more listener requests later pages, and the observer in
 * initResponseListener either replaces or appends the list depending on isLoadMore. The page index
 * passed to start() tags every outgoing VideoTemplateEvent and filters incoming
 * CleanVideoTemplateEvent, so only the matching page clears its selections.
 */
package com.sw.chatgpt.core.video.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.VideoChangeFaceViewModel
import com.sw.chatgpt.core.video.VideoTemplateDetailActivity
import com.sw.chatgpt.core.video.adapter.VideoTemplateAdapter
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.databinding.FragmentVideoTemplateListBinding
import com.sw.chatgpt.event.CleanVideoTemplateEvent
import com.sw.chatgpt.event.VideoTemplateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
视频换脸 模板列表
 */
class VideoTemplateListFragment : BaseMvvmFragment<FragmentVideoTemplateListBinding,VideoChangeFaceViewModel>(){
    private var typeId = 0
    /**
     * Index of this page among its siblings, not a list position; it is -1 when the argument is
     * absent.
     */
    private var position = -1
    private var page = 1
    private var pageSize = 20
    /**
     * Set just before a next-page request so the observer appends instead of replacing; every
     * response that follows resets it.
     */
    private var isLoadMore = false
    private lateinit var mAdapter: VideoTemplateAdapter



    override fun getLayout(): Int = R.layout.fragment_video_template_list


    override fun initIntentData() {
        // Arguments come from start(); a missing key falls back to 0 or -1, but a fragment with no
        // arguments Bundle at all throws here.
        typeId = arguments?.getInt(VIDEO_TEMPLATE_TYPE_ID, 0)!!
        position = arguments?.getInt(VIDEO_TEMPLATE_TYPE_POSITION, -1)!!
    }


    override fun initData() {
        mAdapter = VideoTemplateAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = mAdapter
        viewModel.getFaceVideoFusionTemplate(page, pageSize, typeId)
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // Page numbers start at 1, so the first scroll-triggered request asks for page 2 with
            // the same size and type.
            page += 1
            viewModel.getFaceVideoFusionTemplate(page, pageSize, typeId)
        }

        // Inside this lambda, position is the tapped item's index; the page index is reached
        // through this@VideoTemplateListFragment.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.release()
           // Toggles only the tapped item's flag and posts its new state with this page's index;
           // the flags of other items stay as they are.
           if (  (mAdapter.data[position] as VideoTemplateBean.Item).select){
               (mAdapter.data[position] as VideoTemplateBean.Item).select = false
               EventBusHelper.post(VideoTemplateEvent(false,this@VideoTemplateListFragment.position,mAdapter.data[position] as VideoTemplateBean.Item))
           }else{
               (mAdapter.data[position] as VideoTemplateBean.Item).select = true
               EventBusHelper.post(VideoTemplateEvent(true,this@VideoTemplateListFragment.position,mAdapter.data[position] as VideoTemplateBean.Item))
           }

            mAdapter.notifyItemChanged(position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_zoom_out->{
                    // 查看大图
                    VideoTemplateDetailActivity.start(requireActivity(),mAdapter.data[position] as VideoTemplateBean.Item)
                }
            }
        }

    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetFaceVideoFusionTemplateResult().observe(this){
            // A null result or an empty list both end paging, so no further load-more requests
            // fire.
            if (it != null) {
                if (it.list.isNullOrEmpty()) {
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    if (isLoadMore) {
                        mAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        // Here position is the page field: only page 0 preselects its first
                        // template and announces it, and only on a replacing load, never on an
                        // append.
                        if (position==0){
                           it.list!![0]?.select = true
                            EventBusHelper.post(VideoTemplateEvent(true,position,it.list!![0]!!))
                        }
                        mAdapter.setNewInstance(it.list!!)
                    }
                    // A short page means there is no more data: 12 items against a pageSize of 20
                    // ends paging, while exactly 20 leaves load-more enabled.
                    if (it.list!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initView() {
    }

    companion object{

        private const val VIDEO_TEMPLATE_TYPE_ID = "VIDEO_TEMPLATE_TYPE_ID"
        private const val VIDEO_TEMPLATE_TYPE_POSITION = "VIDEO_TEMPLATE_TYPE_POSITION"

        @JvmStatic
        fun start(typeId: Int,position:Int): VideoTemplateListFragment {
            val args = Bundle()
            args.putInt(VIDEO_TEMPLATE_TYPE_ID,typeId)
            args.putInt(VIDEO_TEMPLATE_TYPE_POSITION,position)
            val fragment = VideoTemplateListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        mAdapter.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.release()
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanVideoTemplateEvent(event:CleanVideoTemplateEvent){
        // Only the page whose index equals event.page reacts; isAllDelete clears every selected
        // item, otherwise only items with the event bean's id are cleared, each redrawn on its
        // own.
        if (event.page==position){
            if (event.isAllDelete){
                for (i in mAdapter.data.indices){
                    if ( (mAdapter.data[i] as VideoTemplateBean.Item).select){
                        (mAdapter.data[i] as VideoTemplateBean.Item).select = false
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }else{
                for (i in mAdapter.data.indices){
                    if ( (mAdapter.data[i] as VideoTemplateBean.Item).id==event.bean.id){
                        (mAdapter.data[i] as VideoTemplateBean.Item).select = false
                        mAdapter.notifyItemChanged(i)
                    }

                }

            }
        }
    }



}
