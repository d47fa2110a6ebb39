/*
 * Shows the user's model-training records in a three-column grid, with a placeholder item (status
 * 1) appended as an add button, and polls the first record's job while it is training. The list
 * query starts in initView, and its observer fills the adapter. If the first record has type 0 or
 * 1, the observer requests that job's state. The job-state observer updates or removes index 0, or
 * starts a one-minute timer whose onFinish asks again. onDestroyView stops that timer.
 */
package com.sw.chatgpt.core.photo_album.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.PaintPhotoUploadActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoViewModel
import com.sw.chatgpt.core.photo_album.adapter.MyPhotoModelRecordAdapter
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoModelBinding
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class MyPaintPhotoModelFragment : BaseMvvmFragment<FragmentMyPaintPhotoModelBinding, PaintPhotoViewModel>() {
    private lateinit var mAdapter: MyPhotoModelRecordAdapter
    /**
     * 60,000 ms in total with a 1,000 ms tick; only onFinish does work, so each poll fires one
     * minute after a reply reporting state 0 or 1.
     */
    private var timer = CountDownTimerSupport((60 * 1000).toLong(), 1000)
    override fun getLayout(): Int = R.layout.fragment_my_paint_photo_model

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initView() {
        mAdapter = MyPhotoModelRecordAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvList.adapter = mAdapter
        // The result arrives through getAigcImagesResultByUserIdResult, observed in
        // initResponseListener.
        viewModel.getAigcImagesResultByUserId()
    }

    override fun initResume() {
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
        //添加数字分身按钮的点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Scans every record before opening the upload screen: the first record of type 0
                // or 1 shows one toast, and the first of type 2 shows another. Either case returns
                // without starting the upload screen, so it opens only when no record has type 0,
                // 1 or 2.
                R.id.cl_click_add -> {
                    //判断是否存在其他的数字分身正在训练
                    for (item in mAdapter.data) {
                        if (item.type == 1 || item.type == 0) {
                            ToastUtil.show("\u60a8\u6709\u4e00\u4e2a\u6570\u5b57\u5206\u8eab\u6b63\u5728\u8bad\u7ec3\u4e2d")
                            return@setOnItemChildClickListener
                        } else if (item.type == 2) {
                            ToastUtil.show("\u66f4\u591a\u6570\u5b57\u5206\u795e\u5c06\u5728\u65e5\u540e\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85")
                            return@setOnItemChildClickListener
                        }
                    }
                    PaintPhotoUploadActivity.start(requireActivity(), true, 0, 0)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAigcImagesResultByUserIdResult.observe(this) {items->
            if (items != null && items.modelTrains?.isNotEmpty() == true) {
                val newBean = PaintPhotoJobBean.Item()
                //新建一个加号的按钮
                newBean.status = 1
                // The placeholder goes last, so index 0 remains the first server record, which
                // both the polling request and the state handlers below read.
                items.modelTrains?.add(newBean)
                mAdapter.setNewInstance(items.modelTrains)
                //查询出来的结果集里面的第一个状态为训练中，直接进入轮训
                if (items.modelTrains?.get(0)?.type == 0 || items.modelTrains?.get(0)?.type == 1) {
                    viewModel.getAigcImages(items.modelTrains?.get(0)?.jobId!!)
                }


            } else {
                // A null or empty result still yields a list holding only the add button.
                val newList : ArrayList<PaintPhotoJobBean.Item> = arrayListOf()
                val newBean = PaintPhotoJobBean.Item()
                newBean.status = 1
                //新建一个加号的按钮
                newList.add(newBean)
                mAdapter.setNewInstance(newList)
            }
        }
        viewModel.getAigcImagesResult.observe(this){
            when(it?.state) {
                2-> {
                    //模型训练成功
                    mAdapter.data[0].type = 2
                    mAdapter.notifyDataSetChanged()
                }
                3-> {
                    //模型训练失败
                    mAdapter.data.removeAt(0)
                    mAdapter.notifyDataSetChanged()

                }
                // States 0 and 1 restart the countdown, so polling repeats until a reply reports
                // state 2 or 3.
                0,1-> {
                    //开启轮询
                    timer.start()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels any pending countdown so onFinish cannot query the view model after the view is
        // gone.
        timer.stop()
        super.onDestroyView()
    }
}
