/*
 * Reads the first clipboard item as text. Clearing replaces the clip with an empty plain-text one.
 */
package com.sw.basiclib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板
 */
object ClipboardUtil {

    /**
     * Text of the first clipboard item, null when the clipboard is empty.
     */
    @JvmStatic
    fun getCopy(context: Context): String? {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        // coerceToText also renders non-text items, such as a URI, as text.
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    @JvmStatic
    fun clearClipboard(context: Context) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Overwrites the clip rather than removing it, so getCopy afterwards returns an empty
        // string, not null.
        cm.setPrimaryClip(ClipData.newPlainText(null, ""))
    }
}
