/*
 * Shows the member-rights screen with a toolbar title picked from the launch intent. Any non-empty
 * "title" extra gives "积分明细", and no extra gives "会员权益". The passed text is tested only for
 * emptiness and is never displayed.
 */
package com.sw.textvideo.core.vip

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityVipRightBinding

class VipRightActivity : BaseMvvmActivity<ActivityVipRightBinding, OpenVipViewModel>() {

    /**
     * Holds the raw extra. It stays null when the activity is opened without one.
     */
    private var title: String? = null

    override fun initIntentData() {
        title = intent.getStringExtra(VipRightActivity.TITLE)
        if (!TextUtils.isEmpty(title))
            initTitle("积分明细")
    }

    override fun initView() {
        if (TextUtils.isEmpty(title))
            // This runs only when no title extra was passed, so the two titles never both apply.
            initTitle("会员权益")
    }

    override fun initListener() {
        initToolBar()
    }

    override fun initData() {

    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()

    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun start(context: Activity, title: String) {
            context.startActivity(Intent(context, VipRightActivity::class.java)
                .putExtra(TITLE, title))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_right
    }
}
