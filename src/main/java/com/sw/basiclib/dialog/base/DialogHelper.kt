/*
 * Adds a DialogFragment to a fragment manager under an empty tag in its own transaction, and a
 * null dialog does nothing. The overloads differ only in using the activity's support manager or
 * the fragment's parent manager.
 */
package com.sw.basiclib.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.sw.basiclib.base.BaseActivity

object DialogHelper {

    @JvmStatic
    fun show(activity: BaseActivity, dialog: DialogFragment?) {
        // Like the other overloads, a second show of an instance that is already added is
        // ignored, since adding it again would throw.
        if (dialog == null || dialog.isAdded) return
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        ft.add(dialog, "")
        // Allowing state loss lets this run after the host has saved its state, but then the
        // dialog may not come back when the host is restored.
        ft.commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment?) {
        if (dialog != null) {
            if (dialog.isAdded) return
            val ft = fragment.parentFragmentManager.beginTransaction()
            ft.add(dialog, "")
            ft.commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun show(fragment: FragmentActivity, dialog: DialogFragment?) {
        if (dialog != null) {
            if (dialog.isAdded) return
            val ft = fragment.supportFragmentManager.beginTransaction()
            ft.add(dialog, "")
            ft.commitAllowingStateLoss()
        }
    }
}
