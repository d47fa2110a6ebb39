/*
 * Serializable record with an id, an Int url, size text and a selection flag.
 */
package com.sw.textvideo.core.text_video.bean

import java.io.Serializable

class SizeBean(var id:Int,var url:Int,var size:String,var isSelect:Boolean) : Serializable {
}
