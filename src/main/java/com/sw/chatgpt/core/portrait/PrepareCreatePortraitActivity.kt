/*
 * Intro screen shown before portrait creation. initResume calls vwvPortrait.start(), the confirm
 * button's label is set in code, and a tap opens CreatePortraitActivity.
 */
package com.sw.chatgpt.core.portrait

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityPrepareCreatePortraitBinding

class PrepareCreatePortraitActivity :
    BaseMvvmActivity<ActivityPrepareCreatePortraitBinding, BaseViewModel>() {

    override fun initResume() {
        binding.vwvPortrait.start()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.tvConfirm.text = "生成AI人像"
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {

            override fun onViewClick(view: View) {
                startActivity(CreatePortraitActivity::class.java)
                // Finishing here means backing out of CreatePortraitActivity does not return to
                // this intro screen.
                finish()
            }
        })
    }

    override fun initIntentData() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_prepare_create_portrait
    }
}
