/*
 * Serializable tab descriptor holding a title and a boolean status flag.
 */
package com.sw.textvideo.core.score.bean

import java.io.Serializable

class ScoreRecordTypeBean(
    var title: String = "",
    var status: Boolean = false,
) :
    Serializable
