/*
 * Backend stand-in (see Backend.kt): the account side's paths: VIP plans and orders (SubscriptionService),
 * free uses (UserCenterService), invites and cash (CashInviteService), saved answers (CollectionService),
 * feedback (FeedBackService, with its own feedback host), complaints (their picture is checked by the
 * painting tab's chat/verifyImg, PaintApi.kt), wishes and account deactivation.
 * Billing is a stand-in too: an order stays unpaid unless a test marks it paid (Order.paid); only a
 * query of a paid order makes the user a member.
 */
package backend

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/** A VIP plan; days 0 is the permanent membership. */
class Plan(val id: Int, val title: String, val money: Int, val oldMoney: Int, val days: Int)

class Wish(val userId: Long, val content: String, val createDate: String)

class Report(val userId: Long, val content: String, val imgUrl: String, val contact: String, val createDate: String)

class Binding(val userId: Long, val openId: String, val name: String, val headImg: String)

/** The account side's memory, one per State. */
class AccountState {
    val plans = listOf(Plan(1, "永久会员", 298, 598, 0), Plan(2, "年度会员", 198, 398, 365),
        Plan(3, "季度会员", 98, 198, 90), Plan(4, "月度会员", 38, 68, 30))
    /** Order id -> plan id; the orders themselves are State.orders. */
    val orderPlans = HashMap<String, Int>()
    val appraises = listOf(Triple("小鱼", "写周报、改简历都靠它，永久会员买得值", 3), Triple("阿杰", "出差路上用语音聊天，很方便", 2))
    /** The store-review reward (chatCheckStore) is offered. */
    var storeReview = true
    /** "userId day" -> ads watched that day. */
    val adViews = HashMap<String, Int>()
    val inviteDates = HashMap<Long, String>()
    val withdrawItems = listOf(1 to 0.3, 2 to 1.0, 3 to 5.0, 4 to 10.0)
    val withdrawals = HashMap<Long, MutableList<Pair<Double, String>>>()
    val bindings = ArrayList<Binding>()
    val collectionDates = HashMap<Int, String>()
    val advices = ArrayList<Map<String, String?>>()
    val reports = ArrayList<Report>()
    val wishes = ArrayList<Wish>()
    val logoutRequests = HashSet<Long>()

    companion object {
        const val AD_COUNT = 2
        const val AD_DAILY = 5
        const val INVITE_REWARD = 1.0
    }
}

private val accounts = WeakHashMap<State, AccountState>()
val State.account: AccountState get() = synchronized(accounts) { accounts.getOrPut(this) { AccountState() } }

internal fun Backend.accountApi() {
    on("config/randomImg") { c -> body(mapOf("list" to c.state.users.map { it.imgUrl }.filter { it.isNotEmpty() }.distinct().shuffled())) }
    on("chat/getMemberMoneyListByAppIdAndChannel") { c ->
        c.auth { body(mapOf("list" to c.state.account.plans.map(::planItem))) }
    }
    on("chat/getAppraiseList") { c ->
        c.auth { body(mapOf("list" to c.state.account.appraises.map { (name, content, status) ->
            mapOf("name" to name, "content" to content, "img" to "", "status" to status)
        })) }
    }
    on("chat/getConversionPrice", ::conversionPrice)
    on("chat/createWxOrder") { c -> c.auth { u -> planOf(c)?.let { wxOrder(c, u, it, it.money) } ?: fail(0, "会员类型不存在") } }
    on("chat/createAliPayOrder") { c -> c.auth { u -> planOf(c)?.let { aliOrder(c, u, it, it.money) } ?: fail(0, "会员类型不存在") } }
    on("chat/createWxConversionOrder") { c -> conversion(c) { u, price -> wxOrder(c, u, c.state.account.plans[0], price) } }
    on("chat/createAliPayConversionOrder") { c -> conversion(c) { u, price -> aliOrder(c, u, c.state.account.plans[0], price) } }
    on("chat/queryWxOrder") { c -> queryOrder(c, c.str("prepayId")) }
    on("chat/queryAlipayOrder") { c -> queryOrder(c, c.str("orderId")) }

    on("chat/chatCheckStore") { c -> c.auth { if (c.state.account.storeReview) body() else fail(0, "暂未开放") } }
    on("chat/hasChatPraiseRecord") { c -> c.auth { u -> body(mapOf("count" to if (u.praised) 1 else 0)) } }
    on("chat/getChatPraise") { c ->
        c.auth { u -> body(mapOf("content" to "用了${u.name.ifEmpty { "它" }}推荐的这个AI助手，写作翻译又快又好，五星好评！")) }
    }
    on("chat/addTryCountByAD", ::adReward)

    on("chat/getInvitedInfo", ::invitedInfo)
    on("chat/getInvitedList") { c -> c.auth { u -> body(mapOf("list" to page(c, invitees(c.state, u).map(::inviteItem)))) } }
    on("chat/getRewardList") { c ->
        c.auth { u ->
            body(mapOf("list" to page(c, invitees(c.state, u).filter(::activated).map {
                mapOf("name" to it.first.name, "createDate" to it.second, "amount" to AccountState.INVITE_REWARD)
            })))
        }
    }
    on("chat/getWithdrawItem") { c -> c.auth { body(mapOf("list" to c.state.account.withdrawItems.map { (id, amount) -> mapOf("id" to id, "amount" to amount) })) } }
    on("chat/getWithDrawList") { c ->
        c.auth { u ->
            body(mapOf("list" to page(c, c.state.account.withdrawals[u.userId].orEmpty().reversed().map { (amount, date) ->
                mapOf("amount" to amount, "createDate" to date, "status" to 2)
            })))
        }
    }
    on("chat/bindOpenId", ::bindOpenId)
    on("chat/getBindOpenIdInfo") { c ->
        c.auth { u ->
            c.state.account.bindings.find { it.userId == u.userId }?.let {
                body(mapOf("data" to mapOf("id" to c.state.account.bindings.indexOf(it) + 1, "userId" to u.userId,
                    "openId" to it.openId, "name" to it.name, "headImg" to it.headImg)))
            } ?: fail(0, "未绑定微信")
        }
    }

    on("chat/getMsgCollections", ::collections)
    on("chat/deleteMsgCollectionById") { c ->
        c.auth { u ->
            if (c.state.collections.removeIf { it.userId == u.userId && it.id == c.int("id") }) body() else fail(0, "收藏不存在")
        }
    }
    on("chat/deleteAllMsgCollections") { c -> c.auth { u -> c.state.collections.removeIf { it.userId == u.userId }; body() } }

    on("chat/submitReturnFeedback") { c -> feedback(c, c.str("id").orEmpty(), "回答被判定含有「${c.str("word").orEmpty()}」") }
    on("chat/submitCreateFeedback") { c -> feedback(c, c.str("id").orEmpty(), "创作内容被判定含有「${c.str("word").orEmpty()}」") }
    on("chat/submitSendVerifyContent") { c -> feedback(c, "", c.str("content").orEmpty()) }
    on("chat/readedReturnFeedBack") { c -> ownFeedback(c) { it.readed = true } }
    on("chat/deleteReturnFeedBackById") { c -> ownFeedback(c) { f -> c.state.feedbacks.remove(f) } }
    on("chat/deleteAllReturnFeedBacks") { c -> c.auth { u -> c.state.feedbacks.removeIf { it.userId == u.userId }; body() } }
    // FeedBackService.feedBack's own host, answering as NoBodyResult (resultCode/resultMsg).
    on("api/feedback/feedback") { c ->
        if (c.str("advise").isNullOrBlank() || c.str("uid").isNullOrBlank()) fail(0, "反馈内容为空")
        else {
            c.state.account.advices.add(listOf("uid", "qq", "advise", "appId", "versionName").associateWith(c::str))
            body()
        }
    }

    on("chat/submitReport", ::submitReport)
    on("chat/getChatReports") { c ->
        c.auth { u ->
            body(mapOf("list" to page(c, c.state.account.reports.filter { it.userId == u.userId }.reversed().map {
                mapOf("content" to it.content, "imgUrl" to it.imgUrl, "contact" to it.contact, "status" to 1, "createDate" to it.createDate)
            })))
        }
    }

    on("app/addWishes") { c ->
        c.auth { u ->
            val content = c.str("content")?.trim().orEmpty()
            if (content.isEmpty()) fail(0, "请输入愿望清单内容")
            else { c.state.account.wishes.add(Wish(u.userId, content, now())); body() }
        }
    }
    on("app/getWishesList") { c ->
        c.auth { u ->
            body(mapOf("list" to c.state.account.wishes.filter { it.userId == u.userId }.reversed()
                .map { mapOf("content" to it.content, "createDate" to it.createDate) }))
        }
    }

    on("app/getLogoutAccount") { c -> c.auth { u -> if (u.userId in c.state.account.logoutRequests) fail(0, "注销申请审核中") else body() } }
    on("app/logoutAccount") { c ->
        c.auth { u -> if (c.state.account.logoutRequests.add(u.userId)) body() else fail(0, "已提交过注销申请") }
    }
    on("app/revokeLogout") { c ->
        c.auth { u -> if (c.state.account.logoutRequests.remove(u.userId)) body() else fail(0, "没有待撤销的注销申请") }
    }
}

private fun now(offset: Long = 0) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + offset))

private fun page(c: Call, list: List<Any>): List<Any> {
    val size = c.int("pageSize") ?: 20
    return list.drop(((c.int("page") ?: 1) - 1) * size).take(size)
}

private fun planItem(p: Plan) = mapOf("id" to p.id, "title" to p.title, "money" to p.money, "oldMoney" to p.oldMoney,
    "dayMoney" to if (p.days == 0) "一次购买，永久使用" else String.format(Locale.CHINA, "每天仅需%.2f元", p.money.toDouble() / p.days))

private fun planOf(c: Call) = c.state.account.plans.find { it.id == c.int("id") }

/** A member (status 2) upgrades to permanent for the permanent price less what their plan cost. */
private fun conversionPrice(u: User, s: State): Int? {
    if (u.status != 2) return null
    val paid = s.orders.lastOrNull { it.userId == u.userId && it.paid }?.let { s.account.orderPlans[it.id] }
        ?.let { id -> s.account.plans.find { it.id == id }?.money } ?: 0
    return (s.account.plans[0].money - paid).coerceAtLeast(1)
}

private fun conversionPrice(c: Call) = c.auth { u ->
    conversionPrice(u, c.state)?.let { body(mapOf("conversionPrice" to it)) } ?: fail(0, "仅会员可补差价")
}

private fun conversion(c: Call, order: (User, Int) -> Reply) = c.auth { u ->
    conversionPrice(u, c.state)?.let { order(u, it) } ?: fail(0, "仅会员可补差价")
}

private fun newOrder(c: Call, u: User, plan: Plan, money: Int): String {
    val id = "${u.userId}${System.nanoTime()}"
    c.state.orders.add(Order(id, u.userId, money.toString(), now(30 * 60 * 1000L)))
    c.state.account.orderPlans[id] = plan.id
    return id
}

private fun sign(vararg parts: Any) =
    MessageDigest.getInstance("SHA-1").digest(parts.joinToString("&").toByteArray()).joinToString("") { "%02x".format(it) }

/** WXOrderBean: the prepay id names the order. */
private fun wxOrder(c: Call, u: User, plan: Plan, money: Int): Reply {
    val id = newOrder(c, u, plan, money)
    val nonce = sign(id, "nonce").take(16)
    val time = System.currentTimeMillis() / 1000
    return body(mapOf("prepayId" to id, "nonceStr" to nonce, "timestamp" to time, "sign" to sign(id, nonce, time)))
}

/** AliOrderBean: orderStr is what the Alipay SDK would be handed. */
private fun aliOrder(c: Call, u: User, plan: Plan, money: Int): Reply {
    val id = newOrder(c, u, plan, money)
    // A real Alipay app order string carries app_id and biz_content and is signed with RSA as
    // named by sign_type. This one has only three fields and a SHA-1 hex digest, so the Alipay SDK
    // could not pay it.
    val str = "out_trade_no=$id&subject=${plan.title}&total_amount=$money"
    return body(mapOf("orderId" to id, "orderStr" to "$str&sign=${sign(str)}"))
}

/** LoginBean of a paid order's user, who becomes a member; an unpaid order is an error. */
private fun queryOrder(c: Call, id: String?) = c.auth { u ->
    val order = c.state.orders.find { it.id == id && it.userId == u.userId } ?: return@auth fail(0, "订单不存在")
    if (!order.paid) return@auth fail(0, "订单未支付")
    c.state.account.orderPlans[id]?.let { planId ->
        val plan = c.state.account.plans.first { it.id == planId }
        if (plan.days == 0) {
            u.status = 3
            u.outDate = ""
        } else {
            u.status = 2
            u.outDate = now(plan.days * 24L * 3600 * 1000)
        }
    }
    body(u.loginBean())
}

/** An ad watched adds free uses of the given kind, AD_DAILY times a day. */
private fun adReward(c: Call) = c.auth { u ->
    val key = "${u.userId} ${now().take(10)}"
    val views = c.state.account.adViews[key] ?: 0
    if (views >= AccountState.AD_DAILY) return@auth fail(0, "今日观看次数已用完，明天再来吧")
    when (c.int("type")) {
        1 -> u.countLimit += AccountState.AD_COUNT
        2 -> u.aiLimit += AccountState.AD_COUNT
        3 -> u.assistLimit += AccountState.AD_COUNT
        4 -> u.toolLimit += AccountState.AD_COUNT
        5 -> u.drawLimit += AccountState.AD_COUNT
        else -> return@auth fail(0, "类型错误")
    }
    c.state.account.adViews[key] = views + 1
    body()
}

/** The users who entered this user's invite code, with the date first seen here. */
private fun invitees(s: State, u: User) = s.users.filter { it.invitedBy == u.userId }.reversed()
    .map { it to s.account.inviteDates.getOrPut(it.userId) { now() } }

/** An invite counts once the friend has signed in with an account of their own (not a guest). */
private fun activated(p: Pair<User, String>) = p.first.type != 3

private fun inviteItem(p: Pair<User, String>) =
    mapOf("name" to p.first.name, "imgUrl" to p.first.imgUrl, "createDate" to p.second, "status" to if (activated(p)) 2 else 1)

/** InviteInfoBean: rewards of activated invites can be withdrawn, the others are locked. */
private fun invitedInfo(c: Call) = c.auth { u ->
    val all = invitees(c.state, u)
    val earned = all.count(::activated) * AccountState.INVITE_REWARD
    val withdrawn = c.state.account.withdrawals[u.userId].orEmpty().sumOf { it.first }
    body(mapOf("invitedCount" to all.size, "canWithdrawAmount" to earned - withdrawn, "withdrawAmount" to withdrawn,
        "limitAmount" to (all.size - all.count(::activated)) * AccountState.INVITE_REWARD))
}

private fun bindOpenId(c: Call) = c.auth { u ->
    val openId = c.str("openId").orEmpty()
    val bindings = c.state.account.bindings
    when {
        openId.isEmpty() -> fail(0, "微信授权信息为空")
        bindings.any { it.openId == openId && it.userId != u.userId } -> fail(0, "该微信已绑定其他账号")
        else -> {
            bindings.removeIf { it.userId == u.userId }
            bindings.add(Binding(u.userId, openId, c.str("name").orEmpty(), c.str("headImg").orEmpty()))
            body()
        }
    }
}

/** CollectionListBean: the user's saved answers, newest first. */
private fun collections(c: Call) = c.auth { u ->
    body(mapOf("list" to page(c, c.state.collections.filter { it.userId == u.userId }.reversed().map {
        mapOf("id" to it.id, "type" to it.type, "title" to it.title, "question" to it.question, "answer" to it.answer,
            "createDate" to c.state.account.collectionDates.getOrPut(it.id) { now() })
    })))
}

/**
 * SubmitUserFeedbackBean. The stand-in reviews at once: a word on the refused list stays refused, any
 * other is answered as a false alarm.
 */
private fun feedback(c: Call, recordId: String, content: String) = c.auth { u ->
    if (content.isBlank()) return@auth fail(0, "反馈内容为空")
    val word = c.str("word").orEmpty()
    val f = Feedback((c.state.feedbacks.maxOfOrNull { it.id } ?: 0) + 1, u.userId, recordId, word, content, now())
    if (c.state.refusedWords.any { it in word }) f.refused = true
    else f.answer = "经人工复核，「$word」属于误判，已为你恢复该内容，感谢反馈。"
    c.state.feedbacks.add(f)
    body(mapOf("id" to f.id))
}

private fun ownFeedback(c: Call, action: (Feedback) -> Unit) = c.auth { u ->
    c.state.feedbacks.find { it.userId == u.userId && it.id == c.int("id") }?.let { action(it); body() } ?: fail(0, "反馈不存在")
}

private fun submitReport(c: Call) = c.auth { u ->
    val content = c.str("content").orEmpty()
    val img = c.str("imgUrl").orEmpty()
    when {
        content.length < 10 -> fail(0, "请输入超过10个字的描述哦")
        img.isNotEmpty() && c.state.paint.sources[img] != u.userId -> fail(0, "图片未通过校验")
        else -> {
            c.state.account.reports.add(Report(u.userId, content, img, c.str("contact").orEmpty(), now()))
            body()
        }
    }
}
