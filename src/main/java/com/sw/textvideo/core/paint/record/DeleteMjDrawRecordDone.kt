/*
 * No-op callback taking no arguments; calling it has no effect.
 */
package com.sw.textvideo.core.paint.record

val deleteMjDrawRecordDone: () -> Unit = {

}
