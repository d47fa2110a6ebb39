/*
 * One editable content string, required at construction and never null.
 */
package com.sw.textvideo.core.text_video.bean

class VideoContentItemBean(var content: String)
