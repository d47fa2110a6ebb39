/*
 * Persists, through SPUtils, a once-per-day gate for the permission prompt and three separate
 * flags for whether the record-audio, camera and storage prompts have been shown. The gate stores
 * today's day as a yyyyMMdd string and compares it on read, so the prompt stays hidden only for
 * the rest of the day on which saveShowPermissionTime was called.
 */
package com.sw.basiclib.cache

import android.text.TextUtils
import com.sw.basiclib.utils.DateUtil
import com.sw.basiclib.utils.SPUtils
import java.util.Date

object SpPermission {
    /**
     * These are the storage keys, so renaming one loses the value saved under the old name.
     */
    private const val PERMISSION_TIME = "PERMISSION_TIME"
    private const val PERMISSION_RECORD_AUDIO = "PERMISSION_RECORD_AUDIO"
    private const val PERMISSION_CAMERA = "PERMISSION_CAMERA"
    private const val PERMISSION_STORAGE = "PERMISSION_STORAGE"

    /**
     * 保存时间
     */
    fun saveShowPermissionTime() {
        // Only the day is stored, not the time, so several calls on the same day leave the same
        // value.
        SPUtils.put(PERMISSION_TIME, DateUtil.format("yyyyMMdd", Date()))
    }

    /**
     * 获取时间
     */
    private val showPermissionTime: String
        get() = SPUtils[PERMISSION_TIME, ""].toString()

    /**
     * 是否显示
     * true:可显示 , false:不显示
     */
    fun isShowPermission(): Boolean {
            // With nothing saved the blank default cannot match today's formatted day, so this
            // returns true; it returns false only on the same day as the last save, and the
            // pattern here must match the one used when saving.
            return !TextUtils.equals(showPermissionTime, DateUtil.format("yyyyMMdd", Date()))
        }

    /**
     * 保存麦克风权限是否已显示
     */
    fun saveShowPermissionRecordAudio(show: Boolean) {
        SPUtils.put(PERMISSION_RECORD_AUDIO, show)
    }

    /**
     * 是否显示
     * true:已显示 , false:未显示
     */
    fun isShowPermissionRecordAudio(): Boolean {
            // Defaults to false, so a fresh install reports the prompt as not yet shown, and the
            // cast relies on the paired setter writing only Booleans.
            return SPUtils[PERMISSION_RECORD_AUDIO, false] as Boolean
        }

    /**
     * 保存相机权限是否已显示
     */
    fun saveShowPermissionCamera(show: Boolean) {
        SPUtils.put(PERMISSION_CAMERA, show)
    }

    /**
     * 是否显示
     * true:已显示 , false:未显示
     */
    fun isShowPermissionCamera(): Boolean {
            return SPUtils[PERMISSION_CAMERA, false] as Boolean
        }

    /**
     * 保存存储权限是否已显示
     */
    fun saveShowPermissionStorage(show: Boolean) {
        SPUtils.put(PERMISSION_STORAGE, show)
    }

    /**
     * 是否显示
     * true:已显示 , false:未显示
     */
    fun isShowPermissionStorage(): Boolean {
            return SPUtils[PERMISSION_STORAGE, false] as Boolean
        }
}
