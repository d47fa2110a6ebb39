/*
 * Violation state: a silence flag, a count, start and end times as strings, a string type
 * defaulting to "0", and a word.
 */
package com.sw.chatgpt.bean

class ViolationInfoBean {

    /**
     * silence : false
     * violationCount : 0
     * type : 0
     * word : ""
     */
    var silence: Boolean = false
    var violationCount: Int = 0
    var violationEndTime: String = ""
    var violationStartTime: String = ""
    var type: String = "0"
    var word: String = ""
}
