/*
 * Holds a nullable list of plan items whose fields VipAdapter reads: select picks the highlighted
 * styling and tipType decides whether a tip label shows.
 */
package com.sw.textvideo.core.vip.bean

import androidx.annotation.Keep

@Keep
class VIPBean {
    var list: List<Item>? = null

    class Item {
        var id = 0
        var title: String? = null

        var money = 0

        /**
         * 原价格
         */
        var oldMoney = 0
        var dayMoney: String? = null

        /**
         * 移动ID
         */
        var channel: String = ""
        var appId = 0
        var userPoint = 0
        var select: Boolean = false

        /**
         * -1 没有提示
         * 0 全年VIP
         * 1 包月VIP
         * 2 其他
         */
        var tipType: Int = 2

        /**
         * The empty constructor keeps the defaults: select false, empty channel and tipType 2, so
         * a row built from it uses the unselected look and hides the tip.
         */
        constructor()
        /**
         * Copies each argument into the field of the same name.
         */
        constructor(
            id: Int,
            title: String?,
            money: Int,
            oldMoney: Int,
            dayMoney: String?,
            channel: String,
            appId: Int,
            userPoint: Int,
            select: Boolean,
            tipType: Int,
        ) {
            this.id = id
            this.title = title
            this.money = money
            this.oldMoney = oldMoney
            this.dayMoney = dayMoney
            this.channel = channel
            this.appId = appId
            this.userPoint = userPoint
            this.select = select
            this.tipType = tipType
        }


    }
}
