/*
 * Runs SplashActivity's initWithPermission only once both phone-state and storage permissions are
 * held; otherwise it asks the system. The result handler must be called from the activity's own
 * permission callback. It sends a full grant to initWithPermission and a refusal to one of two
 * denial methods.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.sw.chatgpt.core.splash

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITWITHPERMISSION = 0

private val PERMISSION_INITWITHPERMISSION = arrayOf("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun SplashActivity.initWithPermissionWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITWITHPERMISSION)) {
    initWithPermission()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_INITWITHPERMISSION, REQUEST_INITWITHPERMISSION)
  }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_INITWITHPERMISSION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        initWithPermission()
      } else {
        // After a refusal, a false rationale flag is read as never-ask-again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITWITHPERMISSION)) {
          onPermissionNeverAskAgain()
        } else {
          onPermissionDenied()
        }
      }
    }
  }
}
