/*
 * Wraps a single Int image value for a guide banner entry.
 */
package com.sw.textvideo.core.ai_photo.bean

class PhotoGuideBannerBean(var img: Int)
