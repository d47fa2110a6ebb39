/*
 * Reads the cached violation values from SpUser once, when initView builds the screen, and makes
 * no request. Changes made while the screen is open show only after it is rebuilt.
 */
package com.sw.chatgpt.core.sensitive

import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R

/**
 * 违规提醒：the account's violation count (as the settings row shows it) and any ban period.
 */
class SensitiveAlertActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_sensitive_alert
    }

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle("违规提醒")
        findViewById<TextView>(R.id.tv_alert_count)!!.text = "累计违规次数：" + SpUser.getAlertCount() + "/999"
        // The ban period is shown only while the alert flag is set; otherwise a normal-status line
        // replaces it.
        findViewById<TextView>(R.id.tv_alert_status)!!.text = if (SpUser.getAlertStatus()) {
            "禁言中：" + SpUser.getAlertStartTime() + " 至 " + SpUser.getAlertEndTime()
        } else {
            "账号状态正常"
        }
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
    }

    override fun initResume() {
    }
}
