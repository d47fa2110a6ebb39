/*
 * Reacts to DownLoadAndUnZipUtil's download and unzip callbacks for one portrait item. Each
 * callback records a status code in that item. Only callbacks whose index matches the fragment's
 * nowPortraitItemIndex touch the open-icon view, except onDownLoadComplete, which always does. A
 * successful unzip caches the item through SpAIPortrait and, for the shown portrait, posts its
 * index to isShowPortrait.
 */
package com.sw.chatgpt.core.main.chat

import android.view.View

import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.util.DownLoadAndUnZipUtil

/**
 * Tracks one portrait's video download and unzip in the item taken from fragment.portraitArrayList
 * at index when it starts, so a rebuilt list is never written by a stale index, and drives the
 * open-icon animation only while that index is the one shown.
 */
class UnZipListener internal constructor(
    //人物信息  数组下标
    private val index: Int, private val fragment: ChatFragment
) : DownLoadAndUnZipUtil.UnZipListener {

    /**
     * Read once at construction, so the index must be valid when the listener is built: a bad
     * index throws here, and the cast fails if the element is not a PortraitItemBean.
     */
    private val item = fragment.portraitArrayList[index] as PortraitItemBean

    override fun needDownLoad() {
        if (index == fragment.nowPortraitItemIndex) {
            fragment.binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
            // Hides ivAiCreate while the icon reports loading, so it shows only when setLoading
            // did not take.
            if (fragment.binding.chatMain.mvvPersonalAssistantIconOpen.isLoading) {
                fragment.binding.chatMain.ivAiCreate.visibility = View.GONE
            } else {
                fragment.binding.chatMain.ivAiCreate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * File status goes 0 start, 1 downloading, 2 downloaded, 3 download error, 4 unzipping, 6
     * unzipped, 7 unzip failed.
     */
    override fun onDownLoadStart() {
        item.fileStatus = 0
    }

    override fun downLoadProgress(nowByte: Int, totalByte: Int) {
        // Written on every progress call, so status 1 is set repeatedly during a download.
        item.fileStatus = 1

        //正在下载动画
        if (index == fragment.nowPortraitItemIndex) {
            fragment.binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
            // Download fills the first 80% of the bar, so the unzip step has the rest; with
            // nowByte 50 of totalByte 100 this shows 40. A totalByte of 0 gives a non-finite
            // value.
            fragment.binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(nowByte * 100f / totalByte * 0.8f)
        }
    }

    /**
     * Pins the bar at 80, the top of the download range, and runs for every index, not just the
     * shown one.
     */
    override fun onDownLoadComplete() {
        item.fileStatus = 2
        //下载完成动画
        fragment.binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(80f)
    }

    override fun onDownLoadError() {
        item.fileStatus = 3
    }

    override fun startUnzip() {
        item.fileStatus = 4
    }

    override fun onUnzipSuccess(filePath: String) {
        item.fileStatus = 6
        // localPath is set before caching so the saved bean carries the unzipped location.
        item.localPath = filePath

        //缓存数据到本地
        SpAIPortrait.setSysAiBean(item)


        // Only the portrait on screen is posted for display; others stay cached locally until
        // picked.
        if (index == fragment.nowPortraitItemIndex && fragment.portraitArrayList.getOrNull(index) === item) {
            // getOrNull returns null when the list has shrunk past index, so the identity check
            // fails instead of throwing. postValue can be called from any thread.
            fragment.isShowPortrait.postValue(index)
        }
    }

    override fun onUnzipFail() {
        item.fileStatus = 7
    }
}
