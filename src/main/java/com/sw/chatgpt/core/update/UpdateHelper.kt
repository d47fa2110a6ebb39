/*
 * Shows the app update dialog. update() copies a server UpdateBean into an UpdateAppBean, gives it
 * UpdateAppHttpManager for network work and a download directory from path, and passes it to
 * UpdateDialogFragment through a Bundle.
 */
package com.sw.chatgpt.core.update

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils

import com.lanrotro.update_app.UpdateAppBean
import com.lanrotro.update_app.UpdateDialogFragment
import com.sw.basiclib.base.BaseActivity

class UpdateHelper(private val mActivity: BaseActivity) {

    /** 获取下载路径 */
    private val path: String
        get() {
            // The external cache is tried when storage is mounted or is not removable. A null
            // externalCacheDir makes the !! throw, and the catch turns that into an empty string.
            val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
            ) {
                try {
                    mActivity.externalCacheDir!!.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

            } else {
                mActivity.cacheDir.absolutePath
            }
            // Example: if externalCacheDir is null, cachePath is empty and the public Downloads
            // directory is returned instead.
            return if (TextUtils.isEmpty(cachePath)) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath
            } else {
                cachePath
            }
        }

    fun update(updateBean: UpdateBean) {
        val bundle = Bundle()
        val build = UpdateAppBean().apply {
            apkFileUrl = updateBean.downUrl
            newVersion = updateBean.newVersion
            updateLog = updateBean.updateContent
            isConstraint = updateBean.forceUpdate
            isDelta = false
            httpManager = UpdateAppHttpManager()
            isOnlyWifi = false
            // The path getter runs again on every update call, so storage state is checked each
            // time.
            targetPath = path
        }
        bundle.putSerializable("UPDATE_APP_KEY", build)
        UpdateDialogFragment.newInstance(bundle).show(mActivity.supportFragmentManager, "dialog")
    }
}
