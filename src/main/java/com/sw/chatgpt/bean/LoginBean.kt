/*
 * Holds a logged-in user's profile, token, violation state and per-feature limits, all with
 * defaults and no constructor parameters.
 */
package com.sw.chatgpt.bean

class LoginBean {

    /**
     * wxId :
     * name :
     * imgUrl :
     * appId :
     * type : 3
     * status : 1
     * outDate :
     * token :
     * violationCount : 0
     * violationStartTime :
     * violationEndTime :
     * wordCount : 0
     * silence : false
     * phoneToken :
     * aiLimit : 0
     * countLimit : 0
     * assistLimit : 0
     * drawLimit : 0
     * callLimit : 0
     * toolLimit : 0
     */
    val wxId: String? = ""
    /**
     * The class has no methods, so these private setters, like the vals, give Kotlin code outside
     * it no way to change the fields; values differ from the defaults only if something writes the
     * fields directly.
     */
    var userId: Long = 0
        private set
    val name: String? = ""
    val imgUrl: String? = ""
    val appId: String? = ""
    val type: Int = 3
    val status: Int = 1
    val outDate: String? = ""
    val token: String? = ""
    var violationCount: Int = 0
        private set
    val violationStartTime: String? = ""
    val violationEndTime: String? = ""
    var wordCount: Int = 0
        private set
    var silence: Boolean = false
        private set
    val phoneToken: String? = ""
    var aiLimit: Int = 0
        private set
    var countLimit: Int = 0
        private set
    var assistLimit: Int = 0
        private set
    var drawLimit: Int = 0
        private set
    var callLimit: Int = 0
        private set
    var toolLimit: Int = 0
        private set
    var userPoint: Int = 0
        private set
}
