/*
 * A no-op callback that delegates to an empty lambda, so invoking it does nothing.
 */
package com.sw.textvideo.core.text_video

internal object GetVideoBgmsDone : () -> Unit by {}
