/*
 * Exists only to show an EmulatorDialog as soon as the view is initialised; confirming that dialog
 * finishes this activity and then calls MyApplication.exitApp().
 */
package com.sw.chatgpt.core.emulator

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R

class EmulatorActivity : BaseActivity() {
    override fun initView() {
        DialogHelper.show(this, EmulatorDialog()
            .setListener(object :EmulatorDialog.Listener{
                override fun onConfirm() {
                    // The activity is finished before exitApp is called, so this screen is closed
                    // even if exitApp returns.
                    this@EmulatorActivity.finish()
                    MyApplication.exitApp()
                }

            }))
    }

    override fun initListener() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_emulator
    }

    override fun initResume() {

    }

    override fun initData() {
    }

    override fun initIntentData() {
    }

    override fun initResponseListener() {
    }
}
