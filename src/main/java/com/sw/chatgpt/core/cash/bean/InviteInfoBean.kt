/*
 * Plain mutable holder for invite statistics and amounts; every field defaults to zero.
 */
package com.sw.chatgpt.core.cash.bean

class InviteInfoBean {
    // 已邀请好友数
    var invitedCount = 0
    var canWithdrawAmount = 0.0

    // 已提现金额，元
    var withdrawAmount = 0.0

    var limitAmount = 0.0
}
