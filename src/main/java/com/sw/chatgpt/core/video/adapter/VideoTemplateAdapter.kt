/*
 * Binds video templates to rows where the selected template plays its preview video inline and
 * every other row shows a static cover. convert() records each row's player and cover in beans. It
 * then either starts playback for a selected item or hides the player, and it always loads the
 * cover from imgUrl at the end. release() walks beans to release each recorded player and show its
 * cover again.
 */
package com.sw.chatgpt.core.video.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.util.ImageUtils

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoTemplateAdapter :
    BaseQuickAdapter<VideoTemplateBean.Item, BaseViewHolder>(R.layout.item_video_template),
    LoadMoreModule {
    /**
     * Every convert() call appends its pair, so the list holds one entry per bind, and a recycled
     * holder can appear several times.
     */
    private val beans: ArrayList<Pair<VideoView,ImageView>> = arrayListOf();
    init {
        // Taps on the zoom icon go to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_zoom_out)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean.Item) {
        val flSelect = holder.getView<FrameLayout>(R.id.fl_select)
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        val vvCourse = holder.getView<VideoView>(R.id.vv_course)

        beans.add(Pair(vvCourse,ivContent))
        // A selected item swaps the cover for the player and starts it at once from videoUrl.
        if (item.select) {
            flSelect.visibility = View.VISIBLE
            ivContent.visibility = View.GONE

            vvCourse.visibility = View.VISIBLE
            vvCourse.setUrl(item.videoUrl)

            vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}

                override fun onPlayStateChanged(playState: Int) {
                    // When playback finishes, the row falls back to its cover and isPlay is
                    // cleared, while select is left unchanged.
                    if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        ivContent.visibility = View.VISIBLE
                        vvCourse.visibility = View.GONE
                        item.isPlay = false
                    }
                }
            })
            vvCourse.start()
        } else {
            flSelect.visibility = View.GONE

            ivContent.visibility = View.VISIBLE
            vvCourse.visibility = View.GONE
            // An unselected row whose recycled player is still playing has that player released,
            // so the previous video stops.
            if (vvCourse.isPlaying){
                vvCourse.setUrl(item.videoUrl)
                vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {}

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
        ImageUtils.loadImg(ivContent, item.imgUrl)
    }

    fun release(){
        for ((vv,iv) in beans){
            vv.release()
            vv.visibility = View.GONE
            iv.visibility = View.VISIBLE
        }
    }
}
