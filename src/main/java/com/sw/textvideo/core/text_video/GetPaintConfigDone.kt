/*
 * A no-op callback that delegates its Function0 to an empty lambda.
 */
package com.sw.textvideo.core.text_video

internal object GetPaintConfigDone : () -> Unit by({})
