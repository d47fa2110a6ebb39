/*
 * Subclass of OnFastClickListener whose onViewClick override takes no action on a click.
 */
package com.sw.chatgpt.core.main.chat

import android.view.View

import com.sw.basiclib.listener.OnFastClickListener

class ChatMainTopClickListener : OnFastClickListener() {

    override fun onViewClick(view: View) {
    }
}
