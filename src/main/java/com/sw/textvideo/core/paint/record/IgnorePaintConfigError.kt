/*
 * Error callback that silently discards every ResponseThrowable it receives.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.http.ResponseThrowable

object IgnorePaintConfigError : (ResponseThrowable) -> Unit{
    override fun invoke(it: ResponseThrowable) {

    }
}
