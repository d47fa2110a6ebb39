/*
 * A failure handler that accepts a ResponseThrowable and discards it.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.http.ResponseThrowable

internal object PaintConfigFailureIgnored : (ResponseThrowable) -> Unit by({}
)
