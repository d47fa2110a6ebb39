/*
 * Shows one kind of drawing history in a two-column staggered grid, chosen by the integer type in
 * the fragment arguments: 0 is the combined list, and 1 to 4 are the character, picture, mj and
 * dalle lists. Each lifecycle hook switches on that type to pick one adapter, fetch method,
 * listener set and observer set, and any other type leaves the grid without an adapter. Refresh,
 * load-more and the observers share page, pageSize and isLoadMore, and each page either replaces
 * the list or is appended to it. Delete results post DeleteRecordIdEvent so the instances of the
 * affected types reload their first page.
 */
package com.sw.chatgpt.core.paint.paint.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.dialog.PaintDeleteItemDialog
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.dalle3.PaintDalleResultActivity
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DallePaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.draw.mj.PaintMjResultActivity
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjPaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.adapter.AllPaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.adapter.CharacterPaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PicturePaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.chatgpt.databinding.FragmentPaintRecordListBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordListFragment : BaseMvvmFragment<FragmentPaintRecordListBinding, PaintViewModel>() {
    /**
     * Read once in initIntentData; after that only its type is used.
     */
    private var typeBean: PaintResultTypeBean? = null
    /**
     * Holds the list kind, 0 to 4. initIntentData must set it before initData, initView,
     * initListener and initResponseListener run, because each of them switches on it and does
     * nothing for any value outside that range.
     */
    private var type: Int = 0
    var emptyView: View? = null
    /**
     * The load-more listener sets this and the list observer clears it when the page arrives;
     * pull-to-refresh also clears it. While it is true, a non-empty page is appended and an empty
     * page ends paging instead of clearing the list.
     */
    private var isLoadMore = false
    /**
     * One-based page number sent with each fetch. Load-more increments it before requesting, and
     * refresh, delete-all and DeleteRecordIdEvent reset it to 1. Example: after the first page and
     * two load-mores, page is 3.
     */
    private var page = 1
    /**
     * Items requested per page. A response shorter than this counts as the last page, so changing
     * the value changes when load-more stops.
     */
    private var pageSize = 10
    /**
     * Two vertical columns whose items can differ in height; it is created with the fragment and
     * attached to the grid in initData.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    /**
     * initData creates all five adapters whatever the type, but only the one for the current type
     * is attached and wired up. Reading any of them before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var characterPaintRecordAdapter: CharacterPaintRecordAdapter
    lateinit var picturePaintRecordAdapter: PicturePaintRecordAdapter
    lateinit var mjPaintRecordAdapter: MjPaintRecordAdapter
    lateinit var dallePaintRecordAdapter: DallePaintRecordAdapter
    lateinit var allPaintRecordAdapter: AllPaintRecordAdapter

    companion object {
        /**
         * Key under which start stores the type bean and initIntentData reads it back.
         */
        private const val RECORD_TYPE = "record_type"

        /**
         * Builds the fragment and stores the bean as a Serializable argument under RECORD_TYPE.
         * This is how the fragment is expected to be created.
         */
        @JvmStatic
        fun start(
            bean: PaintResultTypeBean
        ): PaintRecordListFragment {
            val fragment = PaintRecordListFragment()
            fragment.arguments =
                Bundle().apply {
                    putSerializable(RECORD_TYPE, bean)
                }
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_list
    }

    override fun initIntentData() {
        // Both the cast and the !! below throw if the argument is missing or its type is null, so
        // the bean from start is a precondition for showing this fragment.
        typeBean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean
        type = typeBean?.type!!
    }

    override fun initData() {
        // The adapters are built here, before the type switch below, so that initView and
        // initListener can use them.
        characterPaintRecordAdapter = CharacterPaintRecordAdapter()
        picturePaintRecordAdapter = PicturePaintRecordAdapter()
        mjPaintRecordAdapter = MjPaintRecordAdapter()
        dallePaintRecordAdapter = DallePaintRecordAdapter()
        allPaintRecordAdapter = AllPaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // With the two lines above, this turns off change animations and sets their duration to 0.
        // Changed items then redraw in place instead of cross-fading, so grid images don't flicker
        // when an item updates.
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // GAP_HANDLING_NONE keeps each item in the column where it was first laid out; the grid
        // does not move items between columns to fill gaps left by different heights.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Each case requests page 1 from its own source and attaches its adapter. The result
        // reaches the adapter only through the observer registered in initResponseListener, not
        // through this call.
        when (type) {
            0 -> {
                viewModel.getAllPaintRecord(page, pageSize)
                binding.rvPaintRecord.adapter = allPaintRecordAdapter
            }

            1 -> {
                viewModel.getPaintRecord(page, pageSize)
                binding.rvPaintRecord.adapter = characterPaintRecordAdapter
            }

            2 -> {
                viewModel.getUserTencentImgToImgList(page, pageSize)
                binding.rvPaintRecord.adapter = picturePaintRecordAdapter
            }

            3 -> {
                viewModel.getMjImageList(page, pageSize)
                binding.rvPaintRecord.adapter = mjPaintRecordAdapter
            }

            4 -> {
                viewModel.getDalleImageList(page, pageSize)
                binding.rvPaintRecord.adapter = dallePaintRecordAdapter
            }
        }
    }

    /**
     * Gives the attached adapter an empty view, which appears when its data is empty, for example
     * after a refresh that returns nothing.
     */
    override fun initView() {
        when (type) {
            0 -> {
                // Inflated with the grid as parent only for layout params, not attached to it; the
                // adapter places the view. Every case reuses this layout, sets the placeholder
                // text and hides the action button.
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
                val tvEmptyRecycleViewData: TextView =
                    view.findViewById(R.id.tv_empty_recycle_view_data)!!
                tvEmptyRecycleViewData.text = "暂无绘画记录"
                val tvEmptyJump: TextView = view.findViewById(R.id.tv_empty_add_wish)!!
                // GONE rather than INVISIBLE, so the hidden button takes up no space in the empty
                // view.
                tvEmptyJump.visibility = View.GONE
                allPaintRecordAdapter.setEmptyView(view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
                val tvEmptyRecycleViewData: TextView =
                    view.findViewById(R.id.tv_empty_recycle_view_data)!!
                tvEmptyRecycleViewData.text = "暂无绘画记录"
                val tvEmptyJump: TextView = view.findViewById(R.id.tv_empty_add_wish)!!
                tvEmptyJump.visibility = View.GONE
                characterPaintRecordAdapter.setEmptyView(view)
            }

            2 -> {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
                val tvEmptyRecycleViewData: TextView =
                    view.findViewById(R.id.tv_empty_recycle_view_data)!!
                tvEmptyRecycleViewData.text = "暂无绘画记录"
                val tvEmptyJump: TextView = view.findViewById(R.id.tv_empty_add_wish)!!
                tvEmptyJump.visibility = View.GONE
                picturePaintRecordAdapter.setEmptyView(view)
            }

            3 -> {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
                val tvEmptyRecycleViewData: TextView =
                    view.findViewById(R.id.tv_empty_recycle_view_data)!!
                tvEmptyRecycleViewData.text = "暂无绘画记录"
                val tvEmptyJump: TextView = view.findViewById(R.id.tv_empty_add_wish)!!
                tvEmptyJump.visibility = View.GONE
                mjPaintRecordAdapter.setEmptyView(view)
            }

            4 -> {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
                val tvEmptyRecycleViewData: TextView =
                    view.findViewById(R.id.tv_empty_recycle_view_data)!!
                tvEmptyRecycleViewData.text = "暂无绘画记录"
                val tvEmptyJump: TextView = view.findViewById(R.id.tv_empty_add_wish)!!
                tvEmptyJump.visibility = View.GONE
                dallePaintRecordAdapter.setEmptyView(view)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Wires the load-more, click and long-click listeners for the current type's adapter, then the
     * pull-to-refresh listener, which is shared by all types.
     */
    override fun initListener() {
        when (type) {
            0 -> {
                allPaintListen()
            }

            1 -> {
                characterPaintListen()
            }

            2 -> {
                picturePaintListen()
            }

            3 -> {
                mjPaintListen()
            }

            4 -> {
                dallePaintListen()
            }
        }
        // Clears isLoadMore first so the observer replaces the list rather than appending, then
        // restarts at page 1. The observer stops the spinner when the result arrives.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            when (type) {
                0 -> {
                    page = 1
                    viewModel.getAllPaintRecord(page, pageSize)
                }

                1 -> {
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                2 -> {
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }

                3 -> {
                    page = 1
                    viewModel.getMjImageList(page, pageSize)
                }

                4 -> {
                    page = 1
                    viewModel.getDalleImageList(page, pageSize)
                }
            }
        }
    }

    /**
     * Registers only the observers for the current type. Type 0 also observes the four delete-all
     * results so it can tell each per-type tab to reload.
     */
    override fun initResponseListener() {
        super.initResponseListener()
        when (type) {
            0 -> {
                allPaintResponseListener()
            }

            1 -> {
                characterPaintResponseListener()
            }

            2 -> {
                picturePaintResponseListener()
            }

            3 -> {
                mjPaintResponseListener()
            }

            4 -> {
                dallePaintResponseListener()
            }
        }
    }


    /**
     * Wires the combined list. Load-more advances page, requests that page and marks the request
     * as an append.
     */
    private fun allPaintListen() {
        allPaintRecordAdapter.loadMoreModule!!.setOnLoadMoreListener {
            page++
            viewModel.getAllPaintRecord(page, pageSize)
            isLoadMore = true
        }
        // The record's string type picks the detail screen. "1" and "2" both open
        // PaintResultActivity, with 0 or 1 as the third argument; "3" and "4" open the mj and
        // dalle screens. Any other value does nothing. The id is passed as a string built from the
        // item's id.
        allPaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            when (allPaintRecordAdapter.data[position].type) {
                "1" -> {
                    PaintResultActivity.start(
                        requireActivity(),
                        "${allPaintRecordAdapter.data[position].id}",
                        0, false
                    )
                }

                "2" -> {
                    PaintResultActivity.start(
                        requireActivity(),
                        "${allPaintRecordAdapter.data[position].id}",
                        1, false
                    )
                }

                "3" -> {
                    PaintMjResultActivity.start(
                        requireActivity(),
                        "${allPaintRecordAdapter.data[position].id}", false
                    )
                }

                "4" -> {
                    PaintDalleResultActivity.start(
                        requireActivity(),
                        "${allPaintRecordAdapter.data[position].id}", false
                    )
                }
            }
        }

        // A long press opens a popup anchored at the pressed view. Its delete action asks for
        // confirmation, and only on confirm is the item at that position sent to the ViewModel.
        // The item is removed from the list later, in the deleteAllRecordResult observer.
        allPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindowHelper =
                PaintPopupWindowHelper(requireActivity() as BaseActivity)
            // The helper is created anew on each long press from the hosting activity, which must
            // be a BaseActivity for the cast to succeed.
            paintPopupWindowHelper.initPopupWindow(view, object : PaintPopupWindowHelper.OnDeleteListener {
                override fun delete() {
                    DialogHelper.show(
                        this@PaintRecordListFragment,
                        PaintDeleteItemDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                // The adapter handed to this callback is the combined adapter, so
                                // its items are AllPaintBean.Item and the cast holds.
                                viewModel.deleteAllDrawRecord(adapter.data[position] as AllPaintBean.Item)
                            }
                        })
                    )
                }
            })
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            true
        }
    }

    /**
     * Follows the same pattern as allPaintListen for the character list. A click always opens
     * PaintResultActivity with 0 as the third argument, and a confirmed delete goes to
     * deleteAIDrawRecord.
     */
    private fun characterPaintListen() {
        characterPaintRecordAdapter.loadMoreModule!!.setOnLoadMoreListener {
            page++
            viewModel.getPaintRecord(page, pageSize)
            isLoadMore = true
        }

        characterPaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintResultActivity.start(
                requireActivity(),
                "${characterPaintRecordAdapter.data[position].id}",
                0, false
            )
        }
        characterPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindowHelper =
                PaintPopupWindowHelper(requireActivity() as BaseActivity)

            paintPopupWindowHelper.initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordListFragment,
                            PaintDeleteItemDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteAIDrawRecord(adapter.data[position] as CharacterPaintBean)
                                }
                            })
                        )
                    }
                })
            true
        }
    }

    /**
     * Picture list wiring. A click opens PaintResultActivity with 1 as the third argument, the
     * same way the combined list opens type "2" records; a confirmed delete goes to
     * deleteImgToImgRecord.
     */
    private fun picturePaintListen() {
        picturePaintRecordAdapter.loadMoreModule!!.setOnLoadMoreListener {
            page++
            viewModel.getUserTencentImgToImgList(page, pageSize)
            isLoadMore = true
        }
        picturePaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintResultActivity.start(
                requireActivity(),
                "${picturePaintRecordAdapter.data[position].id}",
                1, false
            )
        }
        picturePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindowHelper =
                PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindowHelper.initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordListFragment,
                            PaintDeleteItemDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteImgToImgRecord(adapter.data[position] as PicturePaintBean)
                                }
                            })
                        )
                    }
                })
            true
        }
    }

    /**
     * Mj list wiring. A click opens PaintMjResultActivity with the id and false, and a confirmed
     * delete goes to deleteMjDrawRecord.
     */
    private fun mjPaintListen() {
        mjPaintRecordAdapter.loadMoreModule!!.setOnLoadMoreListener {
            page++
            viewModel.getMjImageList(page, pageSize)
            isLoadMore = true
        }
        mjPaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintMjResultActivity.start(
                requireActivity(),
                "${mjPaintRecordAdapter.data[position].id}", false
            )
        }
        mjPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindowHelper =
                PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindowHelper.initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordListFragment,
                            PaintDeleteItemDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteMjDrawRecord(adapter.data[position] as MjPaintBean)
                                }
                            })
                        )
                    }
                })
            true
        }
    }

    /**
     * Dalle list wiring. A click opens PaintDalleResultActivity with the id and false, and a
     * confirmed delete goes to deleteDalleDrawRecord.
     */
    private fun dallePaintListen() {
        dallePaintRecordAdapter.loadMoreModule!!.setOnLoadMoreListener {
            page++
            viewModel.getDalleImageList(page, pageSize)
            isLoadMore = true
        }

        dallePaintRecordAdapter.setOnItemClickListener { adapter, view, position ->
            PaintDalleResultActivity.start(
                requireActivity(),
                "${dallePaintRecordAdapter.data[position].id}", false
            )
        }
        dallePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindowHelper =
                PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindowHelper.initPopupWindow(
                view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        DialogHelper.show(
                            this@PaintRecordListFragment,
                            PaintDeleteItemDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteDalleDrawRecord(adapter.data[position] as DallePaintBean)
                                }
                            })
                        )
                    }
                })
            true
        }
    }

    /**
     * Handles page results, single deletes and bulk deletes for the combined list. Worked example
     * with pageSize 10: a first page of 10 items replaces the list and leaves load-more open. The
     * next page of 4 is appended and isLoadMore is cleared; since 4 < 10, load-more ends.
     */
    private fun allPaintResponseListener() {
        viewModel.getAllPaintRecordList.observe(this) {
            // Stops the spinner only when a pull-to-refresh started this load; load-more and
            // event-driven reloads leave it untouched.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // Three outcomes. Items are appended or replace the list. An empty page during
            // load-more ends paging and keeps the current items. An empty page at any other time
            // swaps in an empty list, so the empty view shows.
            if (!it.isNullOrEmpty()) {
                if (isLoadMore) {
                    // addData appends after the existing items, while setNewInstance below
                    // replaces the whole list.
                    allPaintRecordAdapter.addData(it as ArrayList<AllPaintBean.Item>)
                    isLoadMore = false
                } else {
                    allPaintRecordAdapter.setNewInstance(it as ArrayList<AllPaintBean.Item>)
                }
                if (it.size < pageSize) {
                    allPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    allPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                allPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                allPaintRecordAdapter.setNewInstance(ArrayList<AllPaintBean.Item>())
            }
        }
        // The value pairs a success flag with the deleted item, and nothing changes on failure.
        // The item is removed locally rather than by reloading this list.
        viewModel.deleteAllRecordResult.observe(this) {
            if (it.first) {
                // Removes by the item value returned from the ViewModel, not by position.
                allPaintRecordAdapter.remove(it.second as AllPaintBean.Item)
                // Let the tab of the deleted record's kind reload
                when ((it.second as AllPaintBean.Item).type) {
                    "1" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(1))
                    }

                    "2" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(2))
                    }

                    "3" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(3))
                    }

                    "4" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(4))
                    }
                }
            }
        }
        // Bulk deletes started from this tab report here, and each success tells the matching
        // per-type tab to reload. The events carry types 1 to 3, so this type 0 instance ignores
        // them.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(1))
            }
        }
        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(2))
            }
        }
        viewModel.deleteMjDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(3))
            }
        }
        // Only the dalle bulk delete also posts type 0, which this instance receives, so it
        // reloads its own first page. The other three bulk deletes do not trigger that reload.
        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(4))
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Character list observers, using the same page handling as allPaintResponseListener.
     */
    private fun characterPaintResponseListener() {
        viewModel.getPaintRecordList.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (isLoadMore) {
                    characterPaintRecordAdapter.addData(it as ArrayList<CharacterPaintBean>)
                    isLoadMore = false
                } else {
                    characterPaintRecordAdapter.setNewInstance(it as ArrayList<CharacterPaintBean>)
                }
                if (it.size < pageSize) {
                    characterPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    characterPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                characterPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                characterPaintRecordAdapter.setNewInstance(ArrayList<CharacterPaintBean>())
            }
        }

        // After a single delete, the item is removed locally and type 0 is posted so the combined
        // list, which also shows this record, reloads.
        viewModel.deleteAIDrawRecordResult.observe(this) {
            if (it.first) {
                characterPaintRecordAdapter.remove(it.second as CharacterPaintBean)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // After all character records are deleted, this list reloads from page 1 and the combined
        // list is told to reload.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getPaintRecord(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Picture list counterpart of characterPaintResponseListener. A single delete removes the item
     * and posts type 0, and a bulk delete reloads page 1 and posts type 0.
     */
    private fun picturePaintResponseListener() {
        viewModel.getUserTencentImgToImgListResult.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (isLoadMore) {
                    picturePaintRecordAdapter.addData(it as ArrayList<PicturePaintBean>)
                    isLoadMore = false
                } else {
                    picturePaintRecordAdapter.setNewInstance(it as ArrayList<PicturePaintBean>)
                }
                if (it.size < pageSize) {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                picturePaintRecordAdapter.setNewInstance(ArrayList<PicturePaintBean>())
            }
        }

        viewModel.deleteImgToImgRecordResult.observe(this) {
            if (it.first) {
                picturePaintRecordAdapter.remove(it.second as PicturePaintBean)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getUserTencentImgToImgList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Mj list counterpart of characterPaintResponseListener, driven by the mj LiveData and mj
     * delete results.
     */
    private fun mjPaintResponseListener() {
        viewModel.getMjImageListResult.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (isLoadMore) {
                    mjPaintRecordAdapter.addData(it as ArrayList<MjPaintBean>)
                    isLoadMore = false
                } else {
                    mjPaintRecordAdapter.setNewInstance(it as ArrayList<MjPaintBean>)
                }
                if (it.size < pageSize) {
                    mjPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mjPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                mjPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mjPaintRecordAdapter.setNewInstance(ArrayList<MjPaintBean>())
            }
        }

        viewModel.deleteMjDrawRecordResult.observe(this) {
            if (it.first) {
                mjPaintRecordAdapter.remove(it.second as MjPaintBean)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        viewModel.deleteMjDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getMjImageList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Dalle list counterpart of characterPaintResponseListener, driven by the dalle LiveData and
     * dalle delete results.
     */
    private fun dallePaintResponseListener() {
        viewModel.getDalleImageListResult.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (isLoadMore) {
                    dallePaintRecordAdapter.addData(it as ArrayList<DallePaintBean>)
                    isLoadMore = false
                } else {
                    dallePaintRecordAdapter.setNewInstance(it as ArrayList<DallePaintBean>)
                }
                if (it.size < pageSize) {
                    dallePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    dallePaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                dallePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                dallePaintRecordAdapter.setNewInstance(ArrayList<DallePaintBean>())
            }
        }

        viewModel.deleteDalleDrawRecordResult.observe(this) {
            if (it.first) {
                dallePaintRecordAdapter.remove(it.second as DallePaintBean)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getDalleImageList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Handles a request to clear all records of one kind. It is delivered on the main thread,
     * where the dialog can be shown, and only the instance whose type equals the event's type
     * reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(deleteRecordEvent: DeleteRecordEvent) {
        if (deleteRecordEvent.type == type) {
            when (type) {
                0 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                // For type 0, the four bulk deletes are issued one after another
                                // without waiting. Each reports through its own result LiveData,
                                // and the observers in allPaintResponseListener then notify the
                                // tabs.
                                viewModel.deleteAIDrawRecordAll()
                                viewModel.deleteImgToImgRecordAll()
                                viewModel.deleteMjDrawRecordAll()
                                viewModel.deleteDalleDrawRecordAll()
                            }
                        })
                    )
                }

                1 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteAIDrawRecordAll()
                            }
                        })
                    )
                }

                2 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteImgToImgRecordAll()
                            }
                        })
                    )
                }

                3 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteMjDrawRecordAll()
                            }
                        })
                    )
                }

                4 -> {
                    DialogHelper.show(
                        this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteDalleDrawRecordAll()
                            }
                        })
                    )
                }
            }
        }
    }

    /**
     * Reload request posted by a delete result. Only the instance with the matching type resets
     * page to 1 and fetches its first page, and the result goes through the same list observer as
     * any other fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordIdEvent(deleteRecordEvent: DeleteRecordIdEvent) {
        if (deleteRecordEvent.type == type) {
            when (type) {
                0 -> {
                    page = 1
                    viewModel.getAllPaintRecord(page, pageSize)
                }

                1 -> {
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                2 -> {
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }

                3 -> {
                    page = 1
                    viewModel.getMjImageList(page, pageSize)
                }

                4 -> {
                    page = 1
                    viewModel.getDalleImageList(page, pageSize)
                }
            }
        }
    }

    override fun initResume() {
    }

}
