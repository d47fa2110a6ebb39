/*
 * Nested result: ws lists Word entries, each with a cw list of Cw entries whose w holds text;
 * either list may be null.
 */
package com.sw.chatgpt.bean

import java.util.ArrayList

class XFVoiceBean {//讯飞听写结果

    /**
     * ls : false
     * bg : 0
     * ed : 0
     */
    var sn: Int = 0
    var isLs: Boolean = false
    var bg: Int = 0
    var ed: Int = 0
    var ws: ArrayList<Word>? = null

    class Word {
        var bg: Int = 0
        var cw: ArrayList<Cw>? = null

        class Cw {
            var sc: Int = 0
            var w: String? = null
        }
    }
}
