package com.sw.chatgpt.core.subscription.bean

/**
 *    desc  ：转化价
 */
class ConversionPriceBean {
    //转化价
    var conversionPrice: Int = 0
}
