/*
 * Failure callback for the stream check: it marks the adapter item at position as sensitive, saves
 * it through updateAiInfo and redraws its row.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.data.bean.ChatAIInfoBean

internal class StreamSensitiveCheckFailure(
    private val adapter: VoiceChatAdapter,
    private val position: Int,
    private val viewModel: VoiceChatViewModel,
    private val context: Context
) : (ResponseThrowable)->Unit {
    override fun invoke(it: ResponseThrowable) {
        // Throws ClassCastException if the item at position is not a ChatAIInfoBean; any
        // ResponseThrowable flags the item, not just a positive match.
        ChatAIInfoBean::class.java.cast(adapter.data[position
        ]).isSensitive = true
        viewModel.updateAiInfo(context,
            ChatAIInfoBean::class.java.cast(adapter.data[position
            ]))
        // Data indices exclude headers, so the row is shifted: position 3 with 1 header refreshes
        // row 4.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }
}
