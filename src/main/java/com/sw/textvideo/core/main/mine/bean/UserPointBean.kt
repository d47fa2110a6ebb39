/*
 * Holds a user's point balance alongside image and video counts.
 */
package com.sw.textvideo.core.main.mine.bean

class UserPointBean {
    var userPoint = 0
    var imgCount = 0
    var videoCount = 0
}
