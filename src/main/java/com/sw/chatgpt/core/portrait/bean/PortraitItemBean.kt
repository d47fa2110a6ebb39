/*
 * Holds one portrait entry's fields, Serializable so it can be put in a Bundle or Intent;
 * MyPortraitAdapter reads relation, imgUrl and videoUrl.
 */
package com.sw.chatgpt.core.portrait.bean

import java.io.Serializable

class PortraitItemBean : Serializable {
    var id = 0
    var relation: String? = null
    var imgUrl: String? = null
    var videoUrl: String? = null
    var voice = 0 // 声音Id
    var isSelect: Boolean = false
    var address: String? = null
    var status = 0
    var memory: String? = null
    var sys = -1 // 默认-1
    var localPath: String = "" // 本地路径
    var fileStatus = -1
}
