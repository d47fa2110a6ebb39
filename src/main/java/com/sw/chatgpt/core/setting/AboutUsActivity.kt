/*
 * Shows the app name, version, logo and an optional ICP filing line on an about screen. The ICP
 * line opens a web page, logo taps are counted toward a channel toast, and the version row asks
 * AboutUsViewModel for version info. That result comes back through updateResult, which is
 * observed in initResponseListener. Only a null result gets feedback here: a centered toast saying
 * the app is already up to date.
 */
package com.sw.chatgpt.core.setting

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.setting.dialog.AboutUsViewModel
import com.sw.chatgpt.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    /**
     * Logo tap counter. It is a plain field, so a recreated activity starts again at 0.
     */
    private var clickNum = 0

    override fun initIntentData() {

    }

    override fun initView() {
        initTitle("关于我们")
        binding.tvAppName.setText(AppInfoUtils.getAppName(MyApplication.getInstance()))
        binding.tvVersion.setText(AppInfoUtils.getVersionName(this))
        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
        // When ConfigManager has no ICP value, the filing row is hidden entirely and cannot be
        // tapped.
        if (!TextUtils.isEmpty(ConfigManager.getInstance().ICP)) {
            binding.tvIcp.visibility = View.VISIBLE
            binding.tvIcp.setText("ICP备案号：" + ConfigManager.getInstance().ICP)
        } else {
            binding.tvIcp.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvIcp.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@AboutUsActivity, "https://beian.miit.gov.cn")
            }
        })
        // Tapping the logo ten times shows the channel info
        binding.ivAppLogo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clickNum++
                if (clickNum == 10) {
                    // Resetting here makes every run of ten taps show the toast: taps 1 to 10 show
                    // it once, and taps 11 to 20 show it again.
                    clickNum = 0;
                    ToastUtil.show(ChannelHelper.getChannel() + " " + ChannelHelper.getSubChannel(this@AboutUsActivity));
                }
            }
        })
        binding.tvCheckVersion.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // No result is handled here; the answer arrives asynchronously on updateResult.
                viewModel.getVersionInfo(this@AboutUsActivity)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.updateResult.observe(this) {
            // A non-null result gets no handling in this observer.
            if (it == null) {
                ToastUtil.showAtCenter("已经是最新版本")
            }
        }

    }

    override fun initResume() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }
}
