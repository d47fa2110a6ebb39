/*
 * Shows the remaining free tool uses on a TextView, for example "免费次数3" when the limit is 3, but
 * only when SpUser status is 1 and the limit is above zero; otherwise it hides the view.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.view.View
import android.widget.TextView
import com.sw.basiclib.cache.user.SpUser

class ToolChatFreeTimeHelper {
    fun setAssistantFreeTimeCount(tvFreeCount: TextView) {
        if (SpUser.getStatus() == 1) {
            if (SpUser.getToolLimit() > 0) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + "" + SpUser.getToolLimit()
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }
}
