/*
 * Private object of type () -> Unit whose invoke intentionally stays empty.
 */
package com.sw.textvideo.core.paint.record

private object NoOpDeleteDalleDrawRecordAll : () -> Unit
{
    override fun invoke()
    {}
}
