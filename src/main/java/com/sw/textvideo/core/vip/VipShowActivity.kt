/*
 * Shows the cached user's avatar, name, points and membership state, read from SpUser. Status 3 is
 * shown as a permanent member right away. Other statuses except 2 show the non-member look. For
 * status 2 the screen asks the view model for the member level, and the observer in
 * initResponseListener refines the label when the result arrives. The score-record link opens
 * ScoreRecordActivity.
 */
package com.sw.textvideo.core.vip

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreRecordActivity
import com.sw.textvideo.databinding.ActivityVipShowBinding
import com.sw.chatgpt.util.ImageUtils

class VipShowActivity : BaseMvvmActivity<ActivityVipShowBinding, OpenVipViewModel>() {

    override fun initIntentData() {
        initTitle("权益中心")
        initUserView()
    }

    override fun initView() {
        // This class declares no title field, so this reads the Activity's own title property.
        if (TextUtils.isEmpty(title))
            initTitle("会员权益")
    }


    override fun initListener() {
        initToolBar()
        // OnFastClickListener wraps the click, and the record screen opens from onViewClick.
        binding.tvScoreRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ScoreRecordActivity::class.java)
            }
        })
    }

    override fun initData() {

    }

    override fun initResume() {

    }

    private fun initUserView() {
        // Each SpUser call reads the cache again, so the avatar, name and points show whatever is
        // stored at the moment this runs.
        ImageUtils.loadImg(binding.ivUserIcon, SpUser.getUserInfo().imgUrl)
        binding.tvUserName.text = SpUser.getUserInfo().name
        binding.tvUserScore.text = SpUser.getUserPoint().toString()
        // Status 2 only sets the yellow colour and starts the level request, so the label text
        // stays as the layout sets it until the observer updates it.
        when (SpUser.getStatus()) {
            2 -> {
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                viewModel.getMemberLevel()
            }
            3 -> {
                ImageUtils.loadImg(binding.vipTypePpicture, R.mipmap.vip_forever)
                binding.tvVipStatus.text = "永久会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                binding.clNoPay.visibility = View.VISIBLE
                // Html.fromHtml renders the font tag so that only the member type is coloured.
                binding.tvNoPay.text = Html.fromHtml("您是<font color=\"#FEDB99\">永久会员</font>")
            }
            else -> {
                binding.clNoPay.visibility = View.GONE
                binding.tvVipStatus.text = "开通会员"
                binding.tvNoPay.text = ""
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.white))
                ImageUtils.loadImg(binding.vipTypePpicture, R.mipmap.vip_normal)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result is ignored, so the screen keeps the state set in initUserView.
        viewModel.getMemberLevelResult.observe(this) {
            if (it != null) {
                // A non-null result with a null status throws here from the !! operator. Only
                // status "2" is processed further, and any other status leaves the view unchanged.
                if (it.status?.isNotEmpty()!! && it.status.equals("2")) {
                    if (it.type?.isNotEmpty()!!) {
                        // For example, type "5" shows the weekly label and image, and "3" shows
                        // the quarterly one. Any other type only hides clNoPay and leaves
                        // tvVipStatus as it was.
                        when (it.type) {
                            "5" -> {
                                binding.tvVipStatus.text = "周会员"
                                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                                binding.clNoPay.visibility = View.VISIBLE
                                binding.tvNoPay.text = Html.fromHtml("您是<font color=\"#FEDB99\">周会员</font>")
                                ImageUtils.loadImg(binding.vipTypePpicture, R.mipmap.vip_week)
                            }
                            "3" -> {
                                binding.tvVipStatus.text = "季度会员"
                                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                                binding.clNoPay.visibility = View.VISIBLE
                                binding.tvNoPay.text = Html.fromHtml("您是<font color=\"#FEDB99\">季度会员</font>")
                                ImageUtils.loadImg(binding.vipTypePpicture, R.mipmap.vip_quarter)
                            }
                            else -> {
                                binding.clNoPay.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because everything it shows comes from SpUser and the
         * view model.
         */
        @JvmStatic
        fun start(context: Activity) {
            context.startActivity(Intent(context, VipShowActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_show
    }
}
