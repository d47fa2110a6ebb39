package com.sw.basiclib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system page where the user grants this app's permissions by hand.
 */
object PermissionPageManagement {

    @JvmStatic
    fun goToSetting(activity: Activity) {
        // The details page reads which app to show from this "package" URI; it must be this app's
        // package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
