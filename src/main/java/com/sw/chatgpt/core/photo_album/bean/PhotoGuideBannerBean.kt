/*
 * Wraps one integer img value for a single banner entry.
 */
package com.sw.chatgpt.core.photo_album.bean

class PhotoGuideBannerBean(var img: Int)
