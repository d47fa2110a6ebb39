/*
 * Checks whether a voice portrait's video clips are already on disk. If they are not, it downloads
 * the portrait's zip from its URL with FileDownloader and unzips it on a background thread. check
 * gives its answer through FileCheckListener. downloadAndZip reports each stage through
 * UnZipListener: start, progress, then completion or error, then unzip start, success or failure.
 * The object keeps no state between calls.
 */
package com.sw.chatgpt.core.main.voice.util

import android.text.TextUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lanrotro.log.KLog
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.ZipHelper
import java.io.File
import kotlin.concurrent.thread

object VoiceDownLoadAndUnZipUtil {
    /**
     * Answer from check: when videoUrl is non-empty, exactly one of these two methods is called;
     * otherwise neither is.
     */
    interface FileCheckListener {
        /**
         * 不需要下载。  已经下过了
         */
        fun notNeedDownLoad(filePath: String)

        /**
         * 需要下载。  一个都没有下
         */
        fun needDownLoad()
    }

    /**
     * Stage callbacks for downloadAndZip; needDownLoad is never called by this object, and the
     * three unzip callbacks are reached from inside a worker thread.
     */
    interface UnZipListener {
        fun onDownLoadStart()
        fun downLoadProgress(nowByte: Int, totalByte: Int)
        fun onDownLoadComplete()
        fun onDownLoadError()
        fun startUnzip()
        fun needDownLoad()
        fun onUnzipSuccess(filePath: String)
        fun onUnzipFail()
    }

    /**
     * 核查 文件是否下载过
     */
    fun check(bean: VoicePortraitItemBean, listener: FileCheckListener) {
        // A null or empty videoUrl makes check return silently, so a caller waiting on the
        // listener gets no answer.
        if (!TextUtils.isEmpty(bean.videoUrl)) {
            // A custom portrait counts as downloaded only when both answer.mp4 and wait.mp4 exist
            // under localPath; a system portrait needs hi.mp4 and wait.mp4 instead.
            if (!bean.sys) { // 自定义的
                // An empty localPath means nothing has been saved yet, so a download is requested.
                if (!TextUtils.isEmpty(bean.localPath)) {
                    var answerFlag = File("${bean.localPath}/answer.mp4")
                    var waitFlag = File("${bean.localPath}/wait.mp4")
                    if (answerFlag.exists() && waitFlag.exists()) {
                        listener.notNeedDownLoad(bean.localPath)
                    } else {
                        listener.needDownLoad()
                    }
                } else {
                    listener.needDownLoad()
                }
            } else {
                if (!TextUtils.isEmpty(bean.localPath)) {
                    var answerFlag = File("${bean.localPath}/hi.mp4")
                    var waitFlag = File("${bean.localPath}/wait.mp4")
                    if (answerFlag.exists() && waitFlag.exists()) {
                        listener.notNeedDownLoad(bean.localPath)
                    } else {
                        listener.needDownLoad()
                    }
                } else {
                    listener.needDownLoad()
                }
            }

        }
    }

    /**
     * 下载并且解压文件
     */
    fun downloadAndZip(bean: VoicePortraitItemBean, listener: UnZipListener) {
        // When WordUtil.isHttpUrl rejects the URL, onDownLoadError fires at once and no download
        // task is created.
        if (WordUtil.isHttpUrl(bean.videoUrl)) {
            listener.onDownLoadStart()
            FileDownloader.getImpl().create(bean.videoUrl)
                .setListener(object : FileDownloadListener() {
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        // An unknown or zero total is reported as 0 of 0, which lets listeners
                        // show indeterminate progress instead of dividing by zero.
                        if (totalBytes > 0) {
                            listener.downLoadProgress(soFarBytes, totalBytes)
                        } else {
                            listener.downLoadProgress(0, 0)
                        }
                    }

                    override fun completed(task: BaseDownloadTask) {
                        KLog.e("下载文件   下载完成")
                        listener.onDownLoadComplete()
                        // Unzipping runs on a new thread, so the download completion callback is
                        // not held up by extraction.
                        thread {
                            // The target directory is task.path with "video" appended directly,
                            // and the name passed is taken from the URL; for example,
                            // ".../girl.zip" gives "girl".
                            ZipHelper().unzipFile(task?.path!!, task.path + "video", getFileName(bean.videoUrl!!), object: ZipHelper.UnzipListener {
                                override fun startUnzip() {
                                    listener.startUnzip()
                                }

                                override fun fileNotFound() {
                                    listener.onUnzipFail()
                                }

                                override fun unzipSuccess(filePath: String?) {
                                    listener.onUnzipSuccess(filePath!!)
                                }

                            })
                        }
                    }

                    // Pause, warn and pending events are ignored; only progress, completion and
                    // error reach the listener.
                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        listener.onDownLoadError()
                    }

                    override fun warn(task: BaseDownloadTask) {
                    }

                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    }
                })
                .start()
        } else {
            listener.onDownLoadError()
        }
    }

    fun getFileName(videoUrl: String): String {
        return videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.lastIndexOf(".zip"))
    }
}
