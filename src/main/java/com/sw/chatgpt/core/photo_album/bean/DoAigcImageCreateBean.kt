/*
 * Holds a single nullable picUrl string, which stays null until it is assigned.
 */
package com.sw.chatgpt.core.photo_album.bean

class DoAigcImageCreateBean {
    var picUrl: String? = null
}
