/*
 * A mutable pair of an integer id and a title string.
 */
package com.sw.textvideo.core.text_video.bean

class MusicTypeBean(var id:Int,var title:String)
