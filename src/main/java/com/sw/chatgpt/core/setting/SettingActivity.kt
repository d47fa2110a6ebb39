/*
 * Main settings screen. It shows a sensitive-alert count out of 999, hands most row clicks to
 * SettingListener, and copies a web address to the clipboard when tapped. On creation it asks
 * SettingViewModel for version info, and the updateResult observer then shows or hides a red dot
 * on the about row. A successful clear-all shows a toast and posts RefreshChatEvent on the event
 * bus.
 */
package com.sw.chatgpt.core.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivitySettingBinding
import com.sw.chatgpt.event.RefreshChatEvent

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>() {


    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initIntentData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.setText("设置")
        // For example, a stored alert count of 12 is shown as "12/999".
        binding.tvSensitiveCount.setText(SpUser.getAlertCount().toString()+"/999")
    }

    override fun initData() {
        // The request runs on every creation, so the red dot reflects this request's result.
        viewModel.getVersionInfo(this)
    }

    override fun initListener() {
        // SettingListener attaches itself to the rows in its constructor, so no reference is kept
        // here. It uses findViewById, so it needs the layout already in place.
        SettingListener(this)
        binding.tvWebAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText("Label", "http://ai.example");
                cm.setPrimaryClip(clipData);
                ToastUtil.show("已复制到粘贴板~");
            }
        })
        binding.tvWebAlert.setText("网页版地址:http://ai.example")
    }


    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.deleteAllResult.observe(this, Observer {
            // Only a true result gives feedback; a false result is ignored.
            if (it) {
                ToastUtil.show("清理完成")
                EventBusHelper.post(RefreshChatEvent())
            }
        })
        viewModel.updateResult.observe(this) {
            // A non-null result is treated as an available update: the dot is shown and the status
            // text is cleared. A null result shows the up-to-date text instead.
            if (it != null) {
                binding.tvRedPoint.visibility = View.VISIBLE
                binding.tvAboutUs.setText("")
            } else {
                binding.tvRedPoint.visibility = View.GONE
                binding.tvAboutUs.setText("已是最新版本")
            }
        }
    }


    override fun initResume() {

    }
}
