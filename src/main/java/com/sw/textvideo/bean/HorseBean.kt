/*
 * Holds one nullable title that stays null until something assigns it.
 */
package com.sw.textvideo.bean

class HorseBean {
    var title: String? = null
}
