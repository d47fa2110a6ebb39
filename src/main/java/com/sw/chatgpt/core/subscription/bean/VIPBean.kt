/*
 * Holds a nullable list of plan items, each carrying an id, title, current and old amounts, a
 * per-day text, a selected flag and display flags. Items are built either fully through the
 * eight-argument constructor or empty and filled field by field.
 */
package com.sw.chatgpt.core.subscription.bean

class VIPBean {
    /**
     * Stays null until assigned, so readers must handle both null and empty.
     */
    var list: MutableList<Item>? = null

    class Item {
        var id = 0
        var title: String? = null
        var money = 0
        var oldMoney = 0
        var dayMoney: String? = null
        var select = false
        var showTip = 2
        var showForeverVip = false

        constructor(
            id: Int,
            title: String,
            money: Int,
            oldMoney: Int,
            dayMoney: String,
            select: Boolean,
            showTip: Int,
            showForeverVip: Boolean
        ) {
            this.id = id
            this.title = title
            this.money = money
            this.oldMoney = oldMoney
            this.dayMoney = dayMoney
            this.select = select
            this.showTip = showTip
            this.showForeverVip = showForeverVip
        }

        /**
         * Leaves every field at its declared default: strings null, select false, showTip 2.
         */
        constructor()

    }
}
