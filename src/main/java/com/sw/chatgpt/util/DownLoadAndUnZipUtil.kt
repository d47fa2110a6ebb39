/*
 * Decides whether the video clips for a portrait item are already on local storage and, if they
 * are not, downloads the item's zip archive with FileDownloader and unpacks it through ZipHelper.
 * A caller runs check first and, on needDownLoad, calls downloadAndZip. downloadAndZip reports
 * through UnZipListener in order: start, progress, download complete, then unzip start followed by
 * failure or success with the extracted path. Unpacking runs on a separate thread started from the
 * completion callback, so unzip events are not delivered from the download listener itself.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lanrotro.log.KLog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import java.io.File
import kotlin.concurrent.thread

/**
 * 下载并解压文件
 */
object DownLoadAndUnZipUtil {

    /**
     * check calls exactly one of these, and calls neither when the item has no video address.
     */
    interface FileCheckListener{
        fun notNeedDownLoad(filePath:String)
        fun needDownLoad()
    }

    /**
     * 检查sdcard文件，如果不存在，则下载，如果存在，则直接通知文件就绪
     */
    fun check(bean: PortraitItemBean, listener: FileCheckListener){
        if (!TextUtils.isEmpty(bean.videoUrl)) {
            // Items whose sys is -1 need three clips, including hi.mp4. All other items need only
            // answer.mp4 and wait.mp4 inside localPath.
            if(bean.sys == -1){
                // An empty localPath always means a download is needed, whatever the files on
                // disk.
                if (!TextUtils.isEmpty(bean.localPath)) {
                    val hi = File("${bean.localPath}/hi.mp4")
                    val answer = File("${bean.localPath}/answer.mp4")
                    val wait = File("${bean.localPath}/wait.mp4")
                    if (hi.exists() && answer.exists() && wait.exists()) {
                        listener.notNeedDownLoad(bean.localPath)
                    } else {
                        listener.needDownLoad()
                    }
                } else{
                    listener.needDownLoad()
                }
            } else{
                if (!TextUtils.isEmpty(bean.localPath)) {
                    val answer = File("${bean.localPath}/answer.mp4")
                    val wait = File("${bean.localPath}/wait.mp4")
                    if (answer.exists() && wait.exists()) {
                        listener.notNeedDownLoad(bean.localPath)
                    } else {
                        listener.needDownLoad()
                    }
                }else{
                    listener.needDownLoad()
                }
            }

        }

    }


    /**
     * 下载并解压
     */
    fun downloadAndZip(bean: PortraitItemBean, listener: UnZipListener) {
        // An address rejected by WordUtil.isHttpUrl ends in onDownLoadError without any request
        // being made.
        if(WordUtil.isHttpUrl(bean.videoUrl)){
            // onDownLoadStart fires before the task is created, so it precedes every progress or
            // error callback.
            listener.onDownLoadStart()
            FileDownloader.getImpl().create(bean.videoUrl)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        // A non-positive total is passed on as 0 of 0 rather than as the raw byte
                        // counts.
                        if (totalBytes > 0) {
                            listener.downLoadProgress(soFarBytes, totalBytes)
                        }else{
                            listener.downLoadProgress(0, 0)
                        }
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        KLog.e("下载文件   下载完成")
                        listener.onDownLoadComplete()
                        // Unpacking is moved off the download callback onto a newly started
                        // thread.
                        thread {
                            val zipHelper = ZipHelper()
                            // The task's saved path is required; a null task throws here, inside
                            // the new thread.
                            val zipPath = task?.path!!
                            // This is plain concatenation with no separator, so an archive saved
                            // at /dir/a.zip is unpacked into /dir/a.zipvideo.
                            val targetPath = task.path + "video"
                            val fileNameNoSuffix = getFileName(bean.videoUrl!!)
                            zipHelper.unzipFile(
                                zipPath,
                                targetPath,
                                fileNameNoSuffix,
                                object :ZipHelper.UnzipListener{
                                    override fun startUnzip() {
                                        listener.startUnzip()
                                    }

                                    override fun fileNotFound() {
                                        // A missing archive is reported to the caller as a generic
                                        // unzip failure.
                                        listener.onUnzipFail()
                                    }

                                    override fun unzipSuccess(filePath: String?) {
                                        listener.onUnzipSuccess(filePath!!)
                                    }
                                }
                            )
                        }
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        listener.onDownLoadError()
                    }

                    override fun warn(task: BaseDownloadTask?) {

                    }

                }).start()
        }else{
            listener.onDownLoadError()
        }
    }

    /**
     * Takes the text between the last slash and the last .zip, so a path ending in /dir/model.zip
     * gives model. If .zip is absent, the end index is -1 and substring throws.
     */
    fun getFileName(videoUrl: String): String{
        return videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.lastIndexOf(".zip"))
    }



    interface UnZipListener {
        fun onDownLoadStart()
        fun downLoadProgress(nowByte: Int, totalByte: Int)
        fun onDownLoadComplete()
        fun onDownLoadError()
        fun onUnzipFail()
        fun onUnzipSuccess(filePath: String)
        fun startUnzip()
        fun needDownLoad()
    }
}
