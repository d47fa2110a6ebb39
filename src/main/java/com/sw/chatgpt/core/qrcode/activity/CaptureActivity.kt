package com.sw.chatgpt.core.qrcode.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.event.ConfirmWebLoginEvent

/**
 * 扫码登录网页版：这里没有相机和二维码识别，用户填入网页二维码的内容，交给首页去确认登录
 */
class CaptureActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_capture

    override fun initIntentData() {}

    override fun initData() {}

    override fun initView() {}

    override fun initResume() {}

    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val qrcode = findViewById<EditText>(R.id.et_qrcode)!!.text.toString().trim()
                if (TextUtils.isEmpty(qrcode)) {
                    ToastUtil.show("请输入二维码内容")
                } else {
                    EventBusHelper.post(ConfirmWebLoginEvent(qrcode))
                    finish()
                }
            }
        })
    }

    override fun initResponseListener() {}
}
