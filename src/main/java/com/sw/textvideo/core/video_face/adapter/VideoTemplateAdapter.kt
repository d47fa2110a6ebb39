/*
 * Shows video templates in a list where the selected item plays its preview video inline and all
 * other items show a still image. Each time a row is bound, its VideoView and ImageView pair is
 * appended to beans, so release() can later stop every player bound so far and restore the images.
 * When a selected preview finishes, its listener swaps the row back to the image and clears the
 * item's isPlay flag. Taps on the zoom-out icon go through the child-click listener.
 */
package com.sw.textvideo.core.video_face.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean.Item
import com.sw.textvideo.util.ImageUtils

import java.util.ArrayList

import kotlin.Pair

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoTemplateAdapter(
) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_video_template),
    LoadMoreModule {

    /**
     * Gains one pair on every convert call, including rebinds of recycled rows, so the same views
     * can appear more than once. It is only read by release().
     */
    private var beans = ArrayList<Pair<VideoView, ImageView>>()

    init {
        addChildClickViewIds(R.id.iv_zoom_out)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        val flSelect: FrameLayout = holder.getView(R.id.fl_select)
        val ivContent: ImageView = holder.getView(R.id.iv_content)
        val vvCourse: VideoView = holder.getView(R.id.vv_course)
        beans.add(Pair(vvCourse, ivContent))

        when {
            // The URL and completion listener are set before start(), so the listener is already
            // in place when playback ends.
            item.select -> {
                flSelect.visibility = View.VISIBLE
                ivContent.visibility = View.GONE
                vvCourse.visibility = View.VISIBLE
                vvCourse.setUrl(item.videoUrl)
                vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {
                    }

                    override fun onPlayStateChanged(playState: Int) {
                        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                            ivContent.visibility = View.VISIBLE
                            vvCourse.visibility = View.GONE
                            item.isPlay = false
                        }
                    }
                })
                vvCourse.start()
            }
            else -> {
                flSelect.visibility = View.GONE
                ivContent.visibility = View.VISIBLE
                vvCourse.visibility = View.GONE
                // Only acts on a player that is still playing from an earlier binding of this
                // recycled row. That player ends with release(), so an unselected row stops
                // playing.
                if (vvCourse.isPlaying) {
                    vvCourse.setUrl(item.videoUrl)
                    vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                        override fun onPlayerStateChanged(playerState: Int) {
                        }

                        override fun onPlayStateChanged(playState: Int) {
                            if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                                ivContent.visibility = View.VISIBLE
                                vvCourse.visibility = View.GONE
                            }
                        }
                    })
                    vvCourse.release()
                }
            }
        }
        // The still image is loaded for every row, selected or not, so it is already present when
        // playback completes and the image is shown again.
        ImageUtils.loadImg(ivContent, item.imgUrl)
    }

    /**
     * Releases every recorded player and shows each still image again. It does not change any
     * item's select or isPlay flag, so a later convert can restart a selected item.
     */
    fun release() {
        beans.forEach {
            it.first.release()
            it.first.visibility = View.GONE
            it.second.visibility = View.VISIBLE
        }
    }

}
