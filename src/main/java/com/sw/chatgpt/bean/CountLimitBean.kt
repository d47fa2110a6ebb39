/*
 * Six mutable integer limits, each 0 until assigned.
 */
package com.sw.chatgpt.bean

class CountLimitBean {

    var aiLimit = 0
    var countLimit = 0
    var assistLimit = 0
    var drawLimit = 0
    var callLimit = 0
    var toolLimit = 0
}
