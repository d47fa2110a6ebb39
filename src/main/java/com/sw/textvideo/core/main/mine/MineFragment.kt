/*
 * Shows the account screen: name, id, avatar and the video, picture and point counts, all read
 * from SpUser, plus an SVGA animation chosen by the stored status. initData asks MineViewModel for
 * fresh points; when its LiveData carries a non-null result, initMineView redraws from SpUser,
 * which the view model has already updated. A RefreshAccountEvent on the main thread repeats that
 * request. Clicks open other pages, agreement pages in H5Activity, or customer service; status 2
 * or 3 leads to VipShowActivity and BuyScoreActivity, and any other status leads to
 * OpenVipActivity or a PointsNotifyDialog.
 */
package com.sw.textvideo.core.main.mine

import android.util.Log
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.setting.AboutUsActivity
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.text_video.MyVideoRecordActivity
import com.sw.textvideo.core.user.UserInfoActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.core.vip.VipShowActivity
import com.sw.textvideo.databinding.FragmentMineBinding
import com.sw.textvideo.dialog.PointsNotifyDialog
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.util.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {

    override fun initIntentData() {

    }

    override fun initData() {
        viewModel.getUserPoint()
    }

    override fun initView() {
        // The cast throws ClassCastException unless the host activity extends BaseActivity.
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding)
        initMineView()

        // Status 2 or 3 selects the second animation
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            startGuideSvga1(true, "primetwo.svga")
        } else {
            startGuideSvga1(true, "primeone.svga")
        }
    }

    /**
     * Decodes the named asset and, once decoded, installs it on ivSvga and jumps to frame 0,
     * playing when play is true; every call here passes true. A decode error is ignored, leaving
     * the view as it was.
     */
    private fun startGuideSvga1(play: Boolean, name: String) {
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.ivSvga.setVideoItem(videoItem)
                // loops = 1 ends each pass, and onFinished in initListener then steps back to
                // frame 0 and plays, so the animation keeps replaying.
                binding.ivSvga.loops = 1
                binding.ivSvga.stepToFrame(0, play)
            }

            override fun onError() {

            }
        })
    }

    override fun initListener() {
        binding.ivSvga.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                binding.ivSvga.stepToFrame(0, true)
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        // The agreement entries each open a page in H5Activity: the privacy and VIP pages take
        // their URLs from ConfigManager, and the user agreement uses a fixed URL.
        binding.tvMinePrivacyPolicy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(context!!, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
        binding.tvMineUserAgreement.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(context!!, "http://www.sample-site.example/static/html/video_yhxy.html")
            }
        })
        binding.tvMineVipAgreement.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(context!!, ConfigManager.getInstance().URL_VIP_RULE)
            }
        })
        binding.ivCustomerService.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                ChatCustomerServerHelper().startServer(requireContext())
            }
        })
        binding.ivMineHead.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The avatar opens LoginActivity only when the stored last-login value is 3; any
                // other value makes the tap do nothing.
                if (SpUser.getLastLogin() == 3) {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        // The count and its title both open MyVideoRecordActivity, and the picture count and its
        // title both open PaintRecordActivity, so either part of a tile responds.
        binding.tvMineVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyVideoRecordActivity::class.java)
            }
        })

        binding.tvMinePicture.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintRecordActivity::class.java)
            }
        })
        binding.tvMineVideoTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyVideoRecordActivity::class.java)
            }
        })

        binding.tvMinePictureTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintRecordActivity::class.java)
            }
        })

        // The point count and its title both go through isHuiyuan, so they share one status check.
        binding.tvMineIntegral.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                isHuiyuan()
            }
        })
        binding.tvMineIntegralTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                isHuiyuan()
            }
        })

        // The status is read at click time, so a value stored in SpUser after the screen opened
        // still decides the target page.
        binding.clMineOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                Log.e("SpUser", "SpUser.getStatus()=" + SpUser.getStatus())
                val status = SpUser.getStatus()
                if (status == 2 || status == 3) {
                    startActivity(VipShowActivity::class.java)
                } else {
                    startActivity(OpenVipActivity::class.java)
                }
            }
        })

        binding.tvMineUserInfo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(UserInfoActivity::class.java)
            }
        })
        binding.tvMineOnlineServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })
        binding.tvMineComplaintSuggestion.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        binding.tvMineAboutUs.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AboutUsActivity::class.java)
            }
        })
    }

    /**
     * Status 2 or 3 goes straight to BuyScoreActivity; any other status shows PointsNotifyDialog
     * instead.
     */
    private fun isHuiyuan() {
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            startActivity(BuyScoreActivity::class.java)

        } else {
            DialogHelper.show(this, PointsNotifyDialog())
        }
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null value is posted on failure, so the check keeps the old view. On success the
        // values come from SpUser rather than from the bean, because the view model stores them
        // there first.
        viewModel.getUserPointResult.observe(this) {
            if (null != it) {
                initMineView()
            }
        }
    }

    /**
     * Every value comes from SpUser, so the view shows whatever was last stored, even before the
     * network reply. The status check also reloads the animation each time this runs, for example
     * after each successful point refresh.
     */
    private fun initMineView() {
        binding.tvMineName.text = SpUser.getUserInfo().name
        binding.tvMineUserId.text = SpUser.getUserInfo().userId.toString()

        ImageUtils.loadImg(binding.ivMineHead, SpUser.getUserInfo().imgUrl)

        binding.tvMineVideo.text = SpUser.getUserVideoCount().toString()
        binding.tvMinePicture.text = SpUser.getUserImgCount().toString()
        binding.tvMineIntegral.text = SpUser.getUserPoint().toString()
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            startGuideSvga1(true, "primetwo.svga")
        } else {
            startGuideSvga1(true, "primeone.svga")
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread; the refetch then updates the view through the
     * LiveData observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        viewModel.getUserPoint()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Returning true turns on EventBus for this fragment, which onRefreshAccountEvent needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
