/*
 * Supplies the completion callback for the config request, a lambda that does nothing.
 */
package com.sw.chatgpt.core.paint.paint

fun PaintViewModel.paintConfigComplete():()->Unit{
    return {
    }
}
