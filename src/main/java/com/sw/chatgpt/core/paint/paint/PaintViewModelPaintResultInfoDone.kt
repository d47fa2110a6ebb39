/*
 * Completion callback for the result-by-id request, returned as a no-op lambda.
 */
package com.sw.chatgpt.core.paint.paint

fun PaintViewModel.paintResultInfoComplete():()->Unit{
    return {
    }
}
