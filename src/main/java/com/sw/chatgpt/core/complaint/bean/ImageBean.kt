/*
 * Holds a single nullable source image string, unset by default.
 */
package com.sw.chatgpt.core.complaint.bean

class ImageBean {

    var sourceImg: String? = null

}
