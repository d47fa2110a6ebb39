/*
 * Carries the picture URL string returned for a created image.
 */
package com.sw.textvideo.core.ai_photo.bean

class DoAigcImageCreateBean {
    var picUrl: String? = null
}
