/*
 * Holds the source image value, which is null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class PaintUpLoadBean {
    var sourceImg:String?=null;
}
