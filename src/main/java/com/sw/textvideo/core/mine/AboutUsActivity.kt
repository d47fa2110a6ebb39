/*
 * Shows the app version and an optional filing number from ConfigManager on an about screen.
 * Tapping the version row only shows a toast, and tapping the filing number opens it in
 * H5Activity.
 */
package com.sw.textvideo.core.mine

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.video_face.VideoChangeFaceViewModel
import com.sw.textvideo.databinding.ActivityAboutUsBinding
import com.sw.textvideo.util.VersionUtils

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, VideoChangeFaceViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun initIntentData() {

    }

    override fun initView() {
        initTitle("关于我们")
        binding.tvVersionText.text = VersionUtils.getVersionName()
        // The ICP text is applied only when it is non-empty, so a blank value leaves whatever text
        // the layout already defines.
        if (!TextUtils.isEmpty(ConfigManager.getInstance().ICP)) {
            binding.tvIcp.text = ConfigManager.getInstance().ICP
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvVersionCommit.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // No version lookup runs here, so every tap gives the same "already latest" toast.
                ToastUtil.show("已经是最新版本")
            }
        })

        binding.tvIcp.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@AboutUsActivity, "https://beian.miit.gov.cn")
            }
        })

    }

    override fun initResume() {

    }

    companion object

}
