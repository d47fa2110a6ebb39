/*
 * Wraps nullable data describing one bound account: its ids, openId, name and head image.
 */
package com.sw.chatgpt.core.cash.bean

/**
 * 绑定的微信提现账号
 */
class BindingInfoBean(var data: Data?) {

    class Data(var id: Int, var userId: Int, var openId: String, var name: String, var headImg: String)
}
