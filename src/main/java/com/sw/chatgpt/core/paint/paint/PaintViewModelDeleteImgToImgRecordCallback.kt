/*
 * Returns a completion callback for deleting one image-to-image record; invoking it does nothing.
 */
package com.sw.chatgpt.core.paint.paint

fun PaintViewModel.deleteImgToImgRecordComplete(): () -> Unit = {
}
