/*
 * Failures pass the ResponseThrowable to paintConfigError's lambda, which ignores it.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.http.ResponseThrowable

fun PaintViewModel.paintConfigFailure(e: ResponseThrowable) = paintConfigError()(e)

fun PaintViewModel.paintConfigError():(ResponseThrowable)->Unit{
    return {
    }
}
