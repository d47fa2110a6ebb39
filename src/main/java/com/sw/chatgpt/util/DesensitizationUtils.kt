/*
 * Masks a name for display: "abcdef" shows as "a**f", and "ab" shows as "a*".
 */
package com.sw.chatgpt.util

/**
 * 名字脱敏：只留首尾字符
 */
object DesensitizationUtils {

    fun getShowName(name: String): String = when {
        name.length <= 1 -> name
        name.length == 2 -> name.first() + "*"
        else -> name.first() + "**" + name.last()
    }
}
