/*
 * Shows a paged list of background music, plays a preview of one track at a time through a single
 * MediaPlayer, and marks one track as the chosen background music. start() stores the music type
 * and the preselected id as arguments, which initIntentData reads back. initData builds the
 * adapter, asks the view model for the list and creates the player. The observer in
 * initResponseListener fills the adapter and puts a "no music" row at the head. Row clicks either
 * toggle the preview or post SetBGMEvent, and SetMusicVolumeEvent sets the volume used for later
 * previews.
 */
package com.sw.textvideo.core.text_video.fragment

import android.media.MediaPlayer
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.TextVideoViewModel
import com.sw.textvideo.core.text_video.adapter.MusicAdapter
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.event.SetBGMEvent
import com.sw.textvideo.core.text_video.event.SetMusicVolumeEvent
import com.sw.textvideo.databinding.FragmentMusicListBinding
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音乐列表
 */
class MusicListFragment : BaseMvvmFragment<FragmentMusicListBinding, TextVideoViewModel>() {
    //音乐类型
    private var position = -1

    //默认选中的音乐
    private var beanId = -1
    private lateinit var musicAdapter: MusicAdapter
    /**
     * Decides whether the next result is appended or replaces the list; every result branch clears
     * it again.
     */
    private var isLoadMore = false

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
        // Both values come from the Bundle built in start(); -1 is used when a key is absent.
        position = arguments?.getInt(MUSIC_TYPE_POSITION, -1)!!
        beanId = arguments?.getInt(MUSIC_SELECT_BEAN_ID, -1)!!
    }

    override fun getLayout() =
        R.layout.fragment_music_list

    override fun initView() {

    }

    //当前页
    private var page = 1

    //每页个数
    private var pageSize = 20
    /**
     * All rows share one player, so starting a preview always replaces the previous one; it is
     * released in destroy().
     */
    private var mediaPlayer: MediaPlayer? = null

    //上一个播放的音乐
    private var lastPlayPosition = 0
    /**
     * Percentage from SetMusicVolumeEvent, applied only when a track is next prepared, so a
     * preview already playing keeps its old volume; 50 becomes 0.5f on both channels.
     */
    private var volume = 100

    override fun initData() {
        musicAdapter = MusicAdapter()
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvList.adapter = musicAdapter
        viewModel.getVideoBgms()
        mediaPlayer = MediaPlayer()
    }

    override fun initResume() {

    }

    override fun initListener() {
        musicAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
        }
        musicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //播放/暂停
                R.id.iv_music_status -> {
                    // The head row with id -1 stands for "no background music" and has nothing to
                    // play.
                    if (musicAdapter.data[position].id < 0) {
                        //不添加
                        return@setOnItemChildClickListener
                    }
                    // Status 1 means stopped and 2 means playing, as set by the prepared and
                    // completion listeners below.
                    if (musicAdapter.data[position].status == 1) {
                        //播放
                        if (mediaPlayer?.isPlaying!!) {
                            // The row that was playing is marked stopped before the player is
                            // reused for the new track.
                            musicAdapter.data[lastPlayPosition].status = 1
                            mediaPlayer?.stop()
                            mediaPlayer?.reset()
                        }
                        // reset() returns the player to the idle state, and setDataSource() is
                        // only valid there; the player is reset here whatever its state.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(musicAdapter.data[position].voiceUrl)
                        // prepareAsync returns at once, so the row keeps status 1 until the
                        // prepared listener starts playback and marks it 2.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener {
                            //设置音量
                            it.setVolume(
                                volume.toFloat() / 100.toFloat(),
                                volume.toFloat() / 100.toFloat()
                            )
                            it.start()
                            // Recorded only once playback starts, so a later click or the
                            // completion listener resets this row's status.
                            lastPlayPosition = position
                            musicAdapter.data[position].status = 2
                            musicAdapter.notifyDataSetChanged()
                        }
                        mediaPlayer?.setOnCompletionListener {
                            //播放完毕监听
                            musicAdapter.data[lastPlayPosition].status = 1
                            it?.stop()
                            it?.reset()
                            musicAdapter.notifyDataSetChanged()
                        }
                        mediaPlayer?.setScreenOnWhilePlaying(true)
                    } else {
                        //停止
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                        musicAdapter.data[position].status = 1
                        musicAdapter.notifyDataSetChanged()
                    }
                }
                //使用
                R.id.tv_music_use_status -> {
                    // Clicking the row that is already selected does nothing, so the same choice
                    // is not posted twice.
                    if (!musicAdapter.data[position].isSelect) {
                        for (bean in musicAdapter.data) {
                            bean.isSelect = false
                        }
                        musicAdapter.data[position].isSelect = true
                        // The head row is posted too, which passes on the choice of no music.
                        EventBusHelper.post(SetBGMEvent(musicAdapter.data[position]))
                        musicAdapter.notifyDataSetChanged()
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getVideoBgmsResult.observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    // A load-more result is appended without a head row; any other result replaces
                    // the list.
                    if (isLoadMore) {
                        musicAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        //添加头部
                        it.list?.add(0, MusicListBean.Item(-1, "不添加背景音乐", "", "0", 0, false, 0))
                        // The selection is restored from beanId; with the default -1 the head row
                        // is the one selected.
                        for (bean in it.list!!) {
                            bean.isSelect = beanId == bean.id
                        }
                        musicAdapter.setNewInstance(it.list!!)
                    }
                    // A short page ends paging, e.g. 12 items < 20. On a replaced list the head
                    // row is counted, so 19 items from the server plus the head row make 20 and
                    // load-more stays open.
                    if (it.list?.size!! < pageSize) {
                        musicAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        musicAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty or null result also ends paging and clears the load-more flag.
                    isLoadMore = false
                    musicAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                isLoadMore = false
                musicAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    /**
     * 设置背景音乐大小
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetMusicVolumeEvent(event: SetMusicVolumeEvent?) {
        // The event's voiceVolume defaults to 100, which plays at full volume.
        volume = event?.voiceVolume!!
    }

    /**
     * 正在播放时释放音乐播放器
     */
    fun destroy() {
        // A playing track is stopped first; the player is released either way.
        if (mediaPlayer?.isPlaying!!) {
            mediaPlayer?.stop()
        }
        // The player is released whether or not it was playing.
        mediaPlayer?.release()
    }

    companion object {
        //音乐类型
        private const val MUSIC_TYPE_POSITION = "MUSIC_TYPE_POSITION"

        //选中的音乐
        private const val MUSIC_SELECT_BEAN_ID = "MUSIC_SELECT_BEAN_ID"

        /**
         * 创建带参数的实例
         */
        @JvmStatic
        fun start(position: Int, beanId: Int) =
            MusicListFragment().apply {
                // These keys are read back in initIntentData.
                arguments = Bundle().apply {
                    putInt(MUSIC_TYPE_POSITION, position)
                    putInt(MUSIC_SELECT_BEAN_ID, beanId)
                }
            }
    }
}
