/*
 * Shows a bottom-anchored voice picker where the user can preview voices, choose one, and set a
 * speed and a volume. The view model's voice list fills a horizontal list and preselects the voice
 * whose id matches the constructor argument. lastPlayPosition serves two purposes: it holds the
 * selected index that Confirm reports, and it holds the index of the clip playing in the one
 * shared MediaPlayer. Each seek bar shows its value in a label that moves along with the thumb.
 * Confirm hands the chosen voice and the raw seek bar progress values to the Listener.
 */
package com.sw.textvideo.core.text_video.dialog

import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.TextVideoViewModel
import com.sw.textvideo.core.text_video.adapter.VoiceAdapter
import com.sw.textvideo.core.text_video.bean.VoiceListBean

import java.math.BigDecimal

/**
 * voiceVolume and voiceSpeed are seek bar progress values, not gain or rate, and they are copied
 * into the seek bars in initView. voiceId is matched against the loaded list to preselect an
 * entry.
 */
class SetVoiceDialog(var voiceId: Int, var voiceVolume: Int, var voiceSpeed: Int) :
    BaseDialogFragment() {
    /**
     * Receives the final choice. The volume and speed it gets are the seek bar progress values,
     * not mVoiceVolume or mVoiceSpeed.
     */
    interface Listener {
        fun onConfirm(voiceId: Int, voiceName: String, volume: Int, speed: Int)
    }

    private var viewModel: TextVideoViewModel? = null
    private var rvVoiceList: RecyclerView? = null
    private lateinit var voiceAdapter: VoiceAdapter
    private var tvVoiceSpeedCount: TextView? = null
    private var sbVoiceSpeed: SeekBar? = null
    private var tvVoiceVolumeCount: TextView? = null
    private var sbVoiceVolume: SeekBar? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * -1 means no voice is selected. Confirm is blocked while this value is -1.
     */
    private var lastPlayPosition = -1
    /**
     * Playback rate for previews. It is derived from the speed seek bar as (progress + 100) / 100,
     * so the default of 1.0 matches progress 0.
     */
    private var mVoiceSpeed = 1.0
    /**
     * Preview volume on a 0–100 scale, divided by 100 to get MediaPlayer gain. Only the volume
     * seek bar's change listener updates it.
     */
    private var mVoiceVolume = 100
    private var listener: Listener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_set_vioce
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    /**
     * This override and the two after it turn off the back key, touch-outside and cancel, so in
     * this class only the Confirm and Cancel buttons dismiss the dialog.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun initView() {
        rvVoiceList = view?.findViewById(R.id.rv_voice_list)
        tvVoiceSpeedCount = view?.findViewById(R.id.tv_voice_speed_count)
        sbVoiceSpeed = view?.findViewById(R.id.sb_voice_speed)
        tvVoiceVolumeCount = view?.findViewById(R.id.tv_voice_volume_count)
        sbVoiceVolume = view?.findViewById(R.id.sb_voice_volume)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        // The view model is scoped to this dialog, so its voice result is observed in
        // initResponseListener.
        viewModel = ViewModelProvider(this)[TextVideoViewModel::class.java]
        voiceAdapter = VoiceAdapter()
        rvVoiceList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvVoiceList?.adapter = voiceAdapter
        // A single player is reused for every preview and released in onDestroyView.
        mediaPlayer = MediaPlayer()
        viewModel?.getVideoVoices()

        sbVoiceSpeed?.progress = voiceSpeed
        sbVoiceVolume?.progress = voiceVolume
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // checkData requires a selection first, so the lastPlayPosition index below is
                // never -1 here.
                if (checkData()) {
                    listener?.onConfirm(
                        voiceAdapter.data[lastPlayPosition].id,
                        voiceAdapter.data[lastPlayPosition].name!!,
                        sbVoiceVolume?.progress!!,
                        sbVoiceSpeed?.progress!!
                    )
                    dismissAllowingStateLoss()
                }
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        sbVoiceSpeed?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a rate with two decimals, rounded down. For example, progress
                // 50 gives 150/100 = 1.50, and progress 0 gives 1.00.
                val divide = BigDecimal(progress + 100).divide(BigDecimal(100),2,BigDecimal.ROUND_DOWN)
                mVoiceSpeed=divide.toDouble()
                tvVoiceSpeedCount?.text = divide.toDouble().toString()
                // Measures the label unconstrained so that measuredWidth reflects the text just
                // set.
                tvVoiceSpeedCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val tvWidth = tvVoiceSpeedCount?.measuredWidth
                tvVoiceSpeedCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val seekBarWidth = sbVoiceSpeed?.measuredWidth
                val params = tvVoiceSpeedCount?.layoutParams as LinearLayout.LayoutParams
                // Move the value label along with the seek bar thumb
                params.leftMargin =
                    (seekBarWidth!! * progress) / sbVoiceSpeed?.max!! - (tvWidth!! * progress) / sbVoiceSpeed?.max!!
                tvVoiceSpeedCount?.layoutParams = params
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        sbVoiceVolume?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The volume label shows the raw progress, and the preview gain uses progress /
                // 100.
                mVoiceVolume = progress
                tvVoiceVolumeCount?.text = progress.toString()
                tvVoiceVolumeCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val tvWidth = tvVoiceVolumeCount?.measuredWidth
                tvVoiceVolumeCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val seekBarWidth = sbVoiceVolume?.measuredWidth
                val params = tvVoiceVolumeCount?.layoutParams as LinearLayout.LayoutParams
                params.leftMargin =
                    (seekBarWidth!! * progress) / sbVoiceVolume?.max!! - (tvWidth!! * progress) / sbVoiceVolume?.max!!
                tvVoiceVolumeCount?.layoutParams = params
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Measured widths are 0 before the first layout pass. This one-shot listener positions the
        // speed label after layout, then removes itself so it does not run on every later layout.
        sbVoiceSpeed?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Same progress-to-rate mapping as onProgressChanged, applied to the initial
                // progress.
                val divide = BigDecimal(sbVoiceSpeed?.progress!! + 100).divide(BigDecimal(100),2,BigDecimal.ROUND_DOWN)
                mVoiceSpeed=divide.toDouble()
                tvVoiceSpeedCount?.text = divide.toDouble().toString()
                tvVoiceSpeedCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val tvWidth = tvVoiceSpeedCount?.measuredWidth
                tvVoiceSpeedCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val seekBarWidth = sbVoiceSpeed?.measuredWidth
                val params = tvVoiceSpeedCount?.layoutParams as LinearLayout.LayoutParams
                params.leftMargin =
                    (sbVoiceSpeed?.progress!! * seekBarWidth!!) / sbVoiceSpeed?.max!! - (tvWidth!! * sbVoiceSpeed?.progress!!) / sbVoiceSpeed?.max!!
                tvVoiceSpeedCount?.layoutParams = params
                sbVoiceSpeed?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })
        // One-shot placement of the volume label for the initial progress. Unlike the change
        // listener, it does not write mVoiceVolume.
        sbVoiceVolume?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tvVoiceVolumeCount?.text = sbVoiceVolume?.progress.toString()
                tvVoiceVolumeCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val tvWidth = tvVoiceVolumeCount?.measuredWidth
                tvVoiceVolumeCount?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val seekBarWidth = sbVoiceVolume?.measuredWidth
                val params = tvVoiceVolumeCount?.layoutParams as LinearLayout.LayoutParams
                // Same proportional offset formula as the volume change listener.
                params.leftMargin =
                    (sbVoiceVolume?.progress!! * seekBarWidth!!) / sbVoiceVolume?.max!! - (tvWidth!! * sbVoiceVolume?.progress!!) / sbVoiceVolume?.max!!
                tvVoiceVolumeCount?.layoutParams = params
                sbVoiceVolume?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Passed to the base dialog's width setting, alongside the bottom gravity above.
     */
    override fun setWidth(): Float {
        return 1F
    }

    private fun checkData(): Boolean {
        if (lastPlayPosition <= -1) {
            // Shows a toast asking the user to choose a voice first.
            ToastUtil.show("请先选择配音角色")
            return false
        }
        return true
    }

    override fun initResponseListener() {
        viewModel?.getVideoVoicesResult?.observe(this) {
            it?.let {
                // The result must carry a non-null list. Null entries are skipped when
                // preselecting.
                val voices = it.list!!
                // Preselect the voice the dialog was opened with
                voices.indices.forEach lit@{ index ->
                    val inner = voices[index]
                    inner ?: return@lit
                    // If more than one entry matches voiceId, all of them are marked selected and
                    // lastPlayPosition keeps the last index.
                    if (inner.id == voiceId) {
                        lastPlayPosition = index
                        inner.isSelect = true
                    }
                }
                // The list is handed to the adapter only after preselection, so the first bind
                // already shows the marked entry.
                voiceAdapter.setNewInstance(voices)
            }
        }
        // Tapping the selected item deselects it and stops its preview. Tapping another item
        // selects it alone and toggles its preview, based on its status.
        voiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (voiceAdapter.data[position].isSelect) {
                voiceAdapter.data[position].isSelect = false
                lastPlayPosition = -1
                // Status 1 is written back whenever a preview stops, so the item shows as idle
                // again.
                if (mediaPlayer?.isPlaying!!) {
                    voiceAdapter.data[position].status = 1
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
                voiceAdapter.notifyDataSetChanged()
                return@setOnItemClickListener
            }
            voiceAdapter.data.forEach {
                it.isSelect = false
            }
            voiceAdapter.data[position].isSelect = true
            voiceAdapter.notifyDataSetChanged()
            // Status 1 starts a new preview. Any other status, such as 2 set once a clip starts,
            // takes the stop branch below.
            if (voiceAdapter.data[position].status == 1) {
                if (mediaPlayer?.isPlaying!!) {
                    // lastPlayPosition still holds the previous clip's index here, so that item is
                    // marked idle before the index moves to the tapped item.
                    voiceAdapter.data[lastPlayPosition].status = 1
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
                // A clip that is still preparing is not playing yet, but it must be reset too.
                mediaPlayer?.reset()
                lastPlayPosition = position
                // Strips carriage returns and line feeds from the URL before handing it to the
                // player.
                mediaPlayer?.setDataSource(
                    voiceAdapter.data[position].voiceUrl?.replace("\r", "")?.replace("\n", "")
                )
                // Preparation is asynchronous. Volume, start and the status change happen in the
                // prepared callback, not here.
                mediaPlayer?.prepareAsync()
                // Applies the current speed from the speed seek bar, so a change made before
                // tapping takes effect on the next preview.
                mediaPlayer?.playbackParams = mediaPlayer?.playbackParams!!
                    .setSpeed(mVoiceSpeed.toFloat())
                mediaPlayer?.setOnPreparedListener {
                    // Converts the 0–100 volume to gain for both channels. For example, 80 gives
                    // 0.8.
                    it.setVolume(mVoiceVolume / 100f, mVoiceVolume / 100f)
                    it.start()
                    lastPlayPosition = position
                    voiceAdapter.data[position].status = 2
                    voiceAdapter.notifyDataSetChanged()
                }
                mediaPlayer?.setOnCompletionListener {
                    // Marks the item at lastPlayPosition idle and resets the player, so the next
                    // tap can set a new data source.
                    voiceAdapter.data[lastPlayPosition].status = 1
                    it?.stop()
                    it?.reset()
                    voiceAdapter.notifyDataSetChanged()
                }

                mediaPlayer?.setScreenOnWhilePlaying(true)
            } else {
                // Reached when the tapped item's status is not 1. This stops and resets the
                // player, marks the item idle, and leaves it selected.
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                voiceAdapter.data[position].status = 1
                voiceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns this so the call can be chained onto construction before the dialog is shown.
     */
    fun setListener(listener: Listener): SetVoiceDialog {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any preview still playing, then frees the player created in initView.
        if (mediaPlayer?.isPlaying!!) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
    }
}
