/*
 * Checks one runtime permission. When the permission is missing, it shows PermissionAlertDialog
 * with the caller's text and answers false. On confirm it either asks the system or opens the
 * app's permission settings. The choice rests on an "already asked" flag in SpPermission and on
 * shouldShowRequestPermissionRationale. Request results come back to the activity's
 * onRequestPermissionsResult with the request codes below, not to this class.
 */
package com.sw.basiclib.permission

import android.Manifest
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lanrotro.update_app.sp.SpUpdatePermission
import com.sw.basiclib.cache.SpPermission
import com.sw.basiclib.dialog.PermissionAlertDialog
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.utils.PermissionPageManagement

class PermissionUtil {
    /**
     * Request codes passed to requestPermissions. The activity tells results apart by them, so
     * they must not clash with its other request codes.
     */
    val REQUEST_CAMERA_CODE = 1010         //相机权限code
    val REQUEST_RECORD_AUDIO_CODE = 1001   //麦克风权限code
    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 10001
    val REQUEST_READ_EXTERNAL_STORAGE_CODE = 10002

    /**
     * Returns true at once when the permission is granted. Otherwise it returns false at once,
     * while the dialog is still on screen, so false means "not yet" and the caller has to react to
     * the later permission result.
     */
    fun checkPermission(
        activity: AppCompatActivity,
        permission: String,
        dialogStr: String
    ): Boolean {
        //判断权限有没有被允许
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            DialogHelper.show(activity, PermissionAlertDialog(dialogStr).setListener(
                object : SingleListener {
                    override fun onConfirm() {
                        // A permission other than these four still gets the dialog, but confirming
                        // only closes it.
                        when (permission) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                //存储权限
                                if (!SpPermission.isShowPermissionStorage()) {
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        REQUEST_WRITE_EXTERNAL_STORAGE_CODE
                                    )
                                    // Set as soon as the request is sent, whatever the user then
                                    // answers.
                                    SpPermission.saveShowPermissionStorage(true)
                                    // Only the write branch also records this in
                                    // SpUpdatePermission.
                                    SpUpdatePermission.saveShowPermissionStorage()
                                } else {
                                    // After "don't ask again" a new request returns denied without
                                    // showing a prompt, so the user is sent to the settings page
                                    // instead.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        PermissionPageManagement.goToSetting(activity)
                                    } else {
                                        ActivityCompat.requestPermissions(
                                            activity,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                            REQUEST_WRITE_EXTERNAL_STORAGE_CODE
                                        )
                                    }
                                }
                            }
                            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                                //读取存储权限
                                if (!SpPermission.isShowPermissionStorage()) {
                                    ActivityCompat.requestPermissions(
                                        activity,arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                        REQUEST_READ_EXTERNAL_STORAGE_CODE)
                                    SpPermission.saveShowPermissionStorage(true)
                                } else {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        PermissionPageManagement.goToSetting(activity)
                                    } else {
                                        ActivityCompat.requestPermissions(
                                            activity,arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                            REQUEST_READ_EXTERNAL_STORAGE_CODE)
                                    }
                                }
                            }
                            Manifest.permission.RECORD_AUDIO -> {
                                //麦克风权限
                                if (!SpPermission.isShowPermissionRecordAudio()) {
                                    ActivityCompat.requestPermissions(activity,
                                        arrayOf(Manifest.permission.RECORD_AUDIO),REQUEST_RECORD_AUDIO_CODE)
                                    SpPermission.saveShowPermissionRecordAudio(true)
                                } else {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.RECORD_AUDIO)) {
                                        PermissionPageManagement.goToSetting(activity)
                                    } else {
                                        ActivityCompat.requestPermissions(
                                            activity,arrayOf(Manifest.permission.RECORD_AUDIO),
                                            REQUEST_RECORD_AUDIO_CODE
                                        )
                                    }
                                }
                            }
                            Manifest.permission.CAMERA -> {
                                //相机权限
                                if (!SpPermission.isShowPermissionCamera()) {
                                    ActivityCompat.requestPermissions(
                                        activity,arrayOf(Manifest.permission.CAMERA),REQUEST_CAMERA_CODE)
                                    SpPermission.saveShowPermissionCamera(true)
                                } else {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.CAMERA)) {
                                        //勾选了不在询问需要提醒到授权页面
                                        PermissionPageManagement.goToSetting(activity)
                                    } else {
                                        ActivityCompat.requestPermissions(
                                            activity,arrayOf(Manifest.permission.CAMERA),REQUEST_CAMERA_CODE)
                                    }
                                }
                            }
                        }
                    }
                }
            ))
            return false
        } else {
            return true
        }
    }
}
