/*
 * Pairs an image id, two texts and a flag; alpha starts at 1.0f outside the constructor.
 */
package com.sw.chatgpt.core.subscription.bean

class VipRightBean(var img: Int, var title: String?, var subTitle: String?, var isForeverVip: Boolean) {
    var alpha = 1.0f
}
