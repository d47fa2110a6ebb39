/*
 * Backend stand-in (see Backend.kt): phone login by SMS code, and logging in on the web by scanning
 * the web page's QR code with the app. No SMS gateway here: a sent code is printed, as the message
 * the phone would get, and kept until a login uses it. No web page either: one waiting to be logged
 * in opens when the server starts, and the text of its QR code is printed.
 */
package backend

import kotlin.random.Random

internal fun Backend.loginApi() {
    on("chat/sendCaptcha", ::sendCaptcha)
    on("chat/scanQr", ::scanQr)
    on("chat/qrLogin", ::qrLogin)
}

private fun sendCaptcha(c: Call): Reply {
    val phone = c.str("phone").orEmpty()
    if (!Regex("1\\d{10}").matches(phone)) return fail(0, "手机号格式不正确")
    val code = "%06d".format(Random.nextInt(1_000_000))
    c.state.captchas[phone] = code
    println("SMS to $phone: 您的验证码是$code")
    return body()
}

/**
 * Checks a phone login (type 5): the SMS code sent to that number, used once, or else the
 * phoneToken of the number's last login. Null when it may go on.
 */
internal fun phoneCheck(c: Call, phone: String): Reply? {
    val code = c.str("code")
    if (code != null) {
        if (code != c.state.captchas[phone]) return fail(0, "验证码错误")
        c.state.captchas.remove(phone)
        return null
    }
    val token = c.str("phoneToken")
    val user = c.state.users.find { it.type == 5 && it.wxId == phone }
    return if (user == null || token.isNullOrEmpty() || token != user.phoneToken) fail(0, "登录已失效，请重新登录") else null
}

/** A web page waiting for the app to log it in opens with the server; its QR code's text is printed, as the page shows it. */
internal fun Backend.openWebLogin() = println("Web login QR code: ${state.newWebLogin()}")

/** The app scanned a web page's code: the page now waits for that user to confirm. */
private fun scanQr(c: Call) = c.auth { user ->
    val web = c.state.webLogins[c.str("qrcode")]
    if (web == null || web.userId != 0L) return@auth fail(0, "二维码已失效，请刷新网页后重试")
    web.scannedBy = user.userId
    body()
}

/** The user confirmed: the web page is logged in as the user who scanned it. */
private fun qrLogin(c: Call) = c.auth { user ->
    val web = c.state.webLogins[c.str("qrcode")]
    if (web == null || web.scannedBy != user.userId || web.userId != 0L) return@auth fail(0, "请重新扫码")
    web.userId = user.userId
    body()
}
