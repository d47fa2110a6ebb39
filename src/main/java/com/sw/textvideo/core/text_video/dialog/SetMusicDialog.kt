/*
 * Shows a bottom-anchored dialog that the user cannot dismiss by tapping outside, for choosing
 * background music and its volume. initView registers for events and builds a single music-type
 * tab through SetMusicTabHelper, which is seeded with the incoming music id. It also copies the
 * constructor values into the m-prefixed fields and sets the seek bar progress. Any SetBGMEvent
 * received replaces the current selection. Volume changes move a number label along the seek bar
 * and post SetMusicVolumeEvent when a drag ends. Confirm hands the selection and volume to the
 * registered Listener, and onDestroyView destroys the tab helper and unregisters from the bus.
 */
package com.sw.textvideo.core.text_video.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.bean.MusicTypeBean
import com.sw.textvideo.core.text_video.event.SetBGMEvent
import com.sw.textvideo.core.text_video.event.SetMusicVolumeEvent
import com.sw.textvideo.core.text_video.tab.SetMusicTabHelper

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetMusicDialog(
    var musicBeanId: Int,
    var musicBeanName: String,
    var musicBeanUrl: String,
    var volume: Int,
) : BaseDialogFragment() {

    private var listener: Listener? = null

    private var tabLayout: TabLayout? = null
    private var viewPagerMusicList: ViewPager2? = null
    private var tvMusicVolumeCount: TextView? = null
    private var sbMusicVolume: SeekBar? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    private val typeList = ArrayList<MusicTypeBean>()

    private var tabHelper: SetMusicTabHelper? = null

    /**
     * Set in initView to a placeholder item with id -1 labelled as no background music, and
     * replaced only by SetBGMEvent, so confirming without picking anything reports id -1.
     */
    private var selectBean: MusicListBean.Item? = null

    private var mMusicBeanId: Int = 0
    private var mMusicBeanName: String = ""
    private var mMusicBeanUrl: String = ""
    /**
     * The 90 default is overwritten by the constructor volume in initView. After that it follows
     * the seek bar progress and is what both confirm and SetMusicVolumeEvent carry.
     */
    private var mMusicVolume: Int = 90


    override fun getLayout() = R.layout.dialog_set_music
    override fun getCanBack() = false
    override fun isFullWindow() = false
    override fun setCancelable() = false
    override fun setCanceledOnTouchOutside() = false

    override fun setGravity() = Gravity.BOTTOM
    override fun setWidth() = 1f

    override fun initResponseListener() {

    }


    override fun initView() {
        // Registration must happen before any SetBGMEvent can arrive, otherwise the selection
        // stays on the placeholder. It is paired with the unregister in onDestroyView.
        EventBusHelper.register(this)

        tabLayout = view?.findViewById(R.id.tab_layout)
        viewPagerMusicList = view?.findViewById(R.id.view_pager_music_list)
        tvMusicVolumeCount = view?.findViewById(R.id.tv_music_volume_count)
        sbMusicVolume = view?.findViewById(R.id.sb_music_volume)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        typeList.add(MusicTypeBean(0, "推荐音乐"))
        selectBean = MusicListBean.Item(-1, "不添加背景音乐", "", "0", 0, false, 0)
        tabHelper = SetMusicTabHelper(this, typeList, musicBeanId).also {
            // The !! throws if the layout lacks either view id.
            it?.init(tabLayout!!, viewPagerMusicList!!)
        }

        mMusicBeanId = musicBeanId
        mMusicVolume = volume
        val progress = mMusicVolume
        mMusicBeanName = musicBeanName
        mMusicBeanUrl = musicBeanUrl
        // Only the progress is set here. The label text and position are filled in by the global
        // layout listener once the bar has a width.
        sbMusicVolume?.progress = progress
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Reports the most recently selected item with mMusicVolume, which is the last
                // progress seen, not a fresh read of the seek bar.
                listener?.onConfirm(selectBean?.id!!, selectBean?.name!!, selectBean?.voiceUrl!!, mMusicVolume)
                dismissAllowingStateLoss()
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        sbMusicVolume?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mMusicVolume = progress
                tvMusicVolumeCount?.text = "$progress"
                val spec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                // An UNSPECIFIED measure gives the label's natural width for its new text without
                // waiting for a layout pass.
                tvMusicVolumeCount?.measure(spec, spec)
                val measuredWidth = tvMusicVolumeCount?.measuredWidth
                val spec2: Int = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                tvMusicVolumeCount?.measure(spec2, spec2)
                // This is the width from the bar's last layout, so it is only meaningful once the
                // bar has been laid out.
                val measuredWidthSbMusicVolume = sbMusicVolume?.measuredWidth

                //控制显示的位置
                val params = tvMusicVolumeCount?.layoutParams as LinearLayout.LayoutParams
                // The margin is (p-5)*(barWidth-labelWidth)/(max-5), with each term
                // integer-divided separately. For example, with max 100, a bar 600 wide, a label
                // 30 wide and p 50, the terms are 27000/95=284 and 1350/95=14, giving a margin of
                // 270. At p 5 the margin is 0, and at p max the label's right edge meets the bar's
                // end.
                params.leftMargin =
                    ((progress - 5) * measuredWidthSbMusicVolume!! / (sbMusicVolume?.getMax()!! - 5) - (progress - 5) * measuredWidth!! / (sbMusicVolume?.getMax()!! - 5))
                tvMusicVolumeCount?.layoutParams = params
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Posting only on release sends one volume event per drag instead of one per
                // progress step.
                EventBusHelper.post(SetMusicVolumeEvent(mMusicVolume))
            }

        })

        //初次布局时把数字显示在seekBar上
        sbMusicVolume?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after layout, when the bar's measured width is real, so the initial label can
            // be placed with the same formula used in onProgressChanged.
            override fun onGlobalLayout() {
                // Resyncs the stored volume with whatever progress the bar actually holds after
                // layout.
                mMusicVolume = sbMusicVolume?.progress!!
                tvMusicVolumeCount?.text = "${sbMusicVolume?.progress}"
                val spec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                tvMusicVolumeCount?.measure(spec, spec)
                val measuredWidth = tvMusicVolumeCount?.measuredWidth
                val spec2: Int = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                tvMusicVolumeCount?.measure(spec2, spec2)
                val measuredWidthSbMusicVolume = sbMusicVolume?.measuredWidth
                //控制显示的位置
                val params = tvMusicVolumeCount?.layoutParams as LinearLayout.LayoutParams
                params.leftMargin =
                    ((sbMusicVolume!!.progress - 5) * measuredWidthSbMusicVolume!! / (sbMusicVolume?.getMax()!! - 5) - (sbMusicVolume!!.progress - 5) * measuredWidth!! / (sbMusicVolume?.getMax()!! - 5))
                tvMusicVolumeCount?.layoutParams = params


                //只显示一次
                sbMusicVolume?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Returns this for chaining. Without a listener, confirm just dismisses and the choice is
     * lost.
     */
    fun setListener(listener: Listener): SetMusicDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm(musicBeanId: Int, musicBeanName: String, musicBeanUrl: String, volume: Int)
    }


    /**
     * Delivered on the main thread, the same thread that reads selectBean in the confirm click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetBGMEvent(event: SetBGMEvent) {
        selectBean = event.bean
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the tab helper built in initView, then stops event delivery so a destroyed view
        // no longer receives SetBGMEvent.
        tabHelper?.destroy()
        EventBusHelper.unregister(this)
    }

}
