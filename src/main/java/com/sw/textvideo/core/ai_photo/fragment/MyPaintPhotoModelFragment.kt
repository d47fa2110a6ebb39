/*
 * Lists the user's trained photo models in a three-column grid and polls the first record's job
 * until it settles. initView requests the record list. Its observer appends a status-1 item at the
 * end and, when the first record's type is 0 or 1, asks for that job's images. The image-result
 * observer restarts a 60-second timer while the state is 0 or 1, and the timer's finish polls
 * again. Polling therefore repeats until state 2 or 3 arrives or the view is destroyed. Tapping
 * the add cell opens the upload screen only when no record has type 0, 1 or 2.
 */
package com.sw.textvideo.core.ai_photo.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.Observer

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoUploadActivity
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.adapter.MyPhotoModelRecordAdapter
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoJobBean
import com.sw.textvideo.databinding.FragmentMyPaintPhotoModelBinding

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class MyPaintPhotoModelFragment : BaseMvvmFragment<FragmentMyPaintPhotoModelBinding, PaintPhotoViewModel>() {
    private lateinit var mAdapter: MyPhotoModelRecordAdapter
    /**
     * Runs 60000 ms with 1000 ms ticks; only onFinish does work, so the timer acts as a one-minute
     * delay between polls.
     */
    private val timer = CountDownTimerSupport(60000, 1000)

    override fun getLayout(): Int {
        return R.layout.fragment_my_paint_photo_model
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initView() {
        mAdapter = MyPhotoModelRecordAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvList.adapter = mAdapter
        viewModel.getAigcImagesResultByUserId()
    }

    override fun initData() {
    }

    override fun initListener() {
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                // Polls the first record's job again, the one the list query started polling.
                viewModel.getAigcImages(mAdapter.data[0].jobId!!)
            }

            override fun onCancel() {
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.cl_click_add) {
                // Returns on the first record whose type is 0, 1 or 2 and shows a toast; types 0
                // and 1 share the same message.
                for (item in mAdapter.data) {
                    if (item.type == 1) {
                        ToastUtil.show("您有一个数字分身正在训练中")
                        return@setOnItemChildClickListener
                    } else if (item.type == 0) {
                        ToastUtil.show("您有一个数字分身正在训练中")
                        return@setOnItemChildClickListener
                    } else if (item.type == 2) {
                        ToastUtil.show("更多数字分神将在日后开放，敬请期待")
                        return@setOnItemChildClickListener
                    }
                }
                // Reached only when no item in the list has type 0, 1 or 2.
                PaintPhotoUploadActivity.start(requireActivity(), true, 0, 0)
            }
        }
    }

    override fun initResume() {}
    override fun initResponseListener() {
        super.initResponseListener()
        val getAigcImagesResultByUserIdResult = viewModel.getAigcImagesResultByUserIdResult
        getAigcImagesResultByUserIdResult.observe(this, Observer { bean ->
            if (bean == null || bean.modelTrains.isNullOrEmpty()) {
                val list = ArrayList<PaintPhotoJobBean.Item>()
                val item = PaintPhotoJobBean.Item()
                item.status = 1
                list.add(item)
                mAdapter.setNewInstance(list)
            } else {
                val item = PaintPhotoJobBean.Item()
                item.status = 1
                // The extra item goes last, so index 0 remains the first server record, which
                // polling reads and edits.
                bean.modelTrains?.add(item)
                mAdapter.setNewInstance(bean.modelTrains)
                if (bean.modelTrains?.get(0)?.type == 0 || bean.modelTrains?.get(0)?.type == 1) {
                    viewModel.getAigcImages(bean.modelTrains?.get(0)?.jobId!!)
                }
            }
        })

        viewModel.getAigcImagesResult.observe(this, Observer { bean ->
            if (bean == null) {
                return@Observer
            }
            when (bean.state) {
                // For states 0 and 1 the timer restarts, scheduling the next poll of item 0 after
                // 60 s.
                0, 1 -> {
                    timer.start()
                }

                2 -> {
                    // This edit changes adapter data directly without notifying it; both branches
                    // assume index 0 exists.
                    mAdapter.data[0].type = 2
                }

                3 -> {
                    // State 3 drops item 0 from the list, and no further poll is scheduled.
                    mAdapter.removeAt(0)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Stopping the timer here keeps onFinish from reading the adapter after the view is gone.
        timer.stop()
        super.onDestroyView()
    }
}
