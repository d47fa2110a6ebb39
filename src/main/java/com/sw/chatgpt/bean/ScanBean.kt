/*
 * Scan result: words_result holds recognized text entries, and words_result_num is a separately
 * stored count.
 */
package com.sw.chatgpt.bean

import java.util.ArrayList

class ScanBean {

    var direction = 0
    var words_result_num = 0
    var log_id: Long = 0
    var words_result: ArrayList<WordItem>? = null

    class WordItem {
        var words: String = ""
    }
}
