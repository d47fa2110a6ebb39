/*
 * Builds a play screen with a chained trio of guide animations, a scrolling title ticker, a VIP
 * status label and a tab list of paint-case categories loaded through the view model. Data flows
 * from initData's getDrawSquareType request into the observer in initResponseListener, which
 * either hands the list to PaintCaseTabHelper or swaps in a shared error view whose refresh button
 * repeats the request. The three SVGA views are first decoded paused at frame 0, then initListener
 * wires their finish callbacks so each one, after playing once, resets and starts the next in a
 * loop. The VIP label is derived from SpUser status and re-derived whenever a RefreshAccountEvent
 * arrives.
 */
package com.sw.textvideo.core.main.play

import android.view.View
import android.widget.TextView

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.textvideo.core.main.play.tab.PaintCaseTabHelper
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentPlayBinding
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.util.GsonUtils

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayFragment:BaseMvvmFragment<FragmentPlayBinding,PlayViewModel>() {
    /**
     * Single error view instance, created in initView and reused as the fallback content of
     * flPlayDefault whenever the loaded category list is missing or empty.
     */
    private var errorView: View? = null
    override fun initData() {
        viewModel.getDrawSquareType()
    }
    override fun initIntentData() {}

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding);
        // Inflated with no parent so it can later be attached to flPlayDefault by the response
        // observer.
        errorView = View.inflate(requireActivity(), R.layout.error_network, null)
        errorView?.apply {
            findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener(object :OnFastClickListener(){
                override fun onViewClick(view: View) {
                    viewModel.getDrawSquareType()
                }
            })
        }
        initVipStatus()
        // Each call shows its animation's first frame without playing, so all three steps are
        // visible before the playback chain set up in initListener begins.
        startGuideSvga1(false)
        startGuideSvga2(false)
        startGuideSvga3(false)
        initElipezz()
    }

    /**
     * Collects the titles of GsonUtils.getEllipsizeList for the ticker, skipping entries whose
     * title is null; three entries with one null title give a two-item list.
     */
    private fun initElipezz() {
        val list = GsonUtils.getEllipsizeList()
        val stringList=ArrayList<String>()
        for (listBean in list) {
            listBean.title?.let {
                stringList.add(it)
            }
        }
        binding.tvElipezz.startWithList(stringList)
        binding.tvElipezz.visibility=View.VISIBLE
    }


    /**
     * Decodes draw.svga asynchronously into svgaStep1; with play true it runs from frame 0, with
     * false it only shows frame 0. A single loop is what makes onFinished fire and advance the
     * chain, and decode errors leave the view unchanged.
     */
    private fun startGuideSvga1(play: Boolean) {
        try { //解析动画
            val parser = SVGAParser(requireActivity())
            parser.decodeFromAssets("draw.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.svgaStep1.setVideoItem(svgaVideoEntity)
                    binding.svgaStep1.loops = 1
                    binding.svgaStep1.stepToFrame(0, play)
                }

                override fun onError() {}
            })
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }
    /**
     * Same pattern as startGuideSvga1, loading video.svga into svgaStep2, the second step of the
     * chain.
     */
    private fun startGuideSvga2(play: Boolean) {
        try { //解析动画
            val parser = SVGAParser(requireActivity())
            parser.decodeFromAssets("video.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.svgaStep2.setVideoItem(svgaVideoEntity)
                    binding.svgaStep2.loops = 1
                    binding.svgaStep2.stepToFrame(0, play)
                }

                override fun onError() {}
            })
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }
    /**
     * Same pattern again, loading portrait.svga into svgaStep3, whose finish restarts step one.
     */
    private fun startGuideSvga3(play: Boolean) {
        try { //解析动画
            val parser = SVGAParser(requireActivity())
            parser.decodeFromAssets("portrait.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.svgaStep3.setVideoItem(svgaVideoEntity)
                    binding.svgaStep3.loops = 1
                    binding.svgaStep3.stepToFrame(0, play)
                }

                override fun onError() {}
            })
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }
    /**
     * Each guide animation doubles as a button: step one opens painting with a fresh PaintBean,
     * step two video templates, step three the photo guide.
     */
    override fun initListener() {
        binding.svgaStep1.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                PaintActivity.start(requireActivity(),0, PaintBean())
            }
        })
        binding.svgaStep3.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoGuideActivity::class.java)
            }
        })
        binding.svgaStep2.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(VideoTemplateActivity::class.java)
            }
        })
        binding.rlPlayOpenVip.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })
        // The three finish callbacks form a cycle: step 1 ends, rewinds and starts step 2; step 2
        // starts step 3; step 3 starts step 1 again. Each start re-decodes its asset with a new
        // parser.
        binding.svgaStep1.setCallback(object :SVGACallback{
            override fun onFinished() {
                binding.svgaStep1.stepToFrame(0, false)
                startGuideSvga2(true)
            }

            override fun onPause() {

            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        binding.svgaStep2.setCallback(object :SVGACallback{
            override fun onFinished() {
                binding.svgaStep2.stepToFrame(0, false)
                startGuideSvga3(true)
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        binding.svgaStep3.setCallback(object :SVGACallback{
            override fun onFinished() {
                binding.svgaStep3.stepToFrame(0, false)
                startGuideSvga1(true)
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        // Starts the first animation, which sets the whole cycle running.
        startGuideSvga1(true)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A non-null result with at least one list entry shows the tabs; a null result, null list
        // or list of size 0 shows the error view instead.
        viewModel.getDrawSquareTypeResult.observe(this, {bean->
            if (bean!=null&&(bean.list?.size ?: 0)>0){
                // Clears any error view left from an earlier failed load before the tabs take
                // over.
                binding.flPlayDefault.removeAllViews()
                binding.tabPlayLayout.visibility = View.VISIBLE
                binding.flPlayDefault.visibility = View.GONE
                PaintCaseTabHelper(this, bean!!.list!!).init(binding.tabPlayLayout,binding.viewPlayCase)
            }else{
                // Emptying the container first matters because errorView is one shared instance,
                // and adding a view that still has a parent throws.
                binding.flPlayDefault.removeAllViews()
                binding.tabPlayLayout.visibility = View.GONE
                binding.flPlayDefault.visibility = View.VISIBLE
                binding.flPlayDefault.addView(errorView)
            }
        })
    }

    /**
     * Status 2 or 3 counts as a member and shows the yellow "我的会员" label; any other value, such as
     * 0 or 1, shows the white "开通会员" prompt.
     */
    private fun initVipStatus() {
        val status=SpUser.getStatus()
        if (status==2||status==3){
            binding.tvPlayVipStatus.text="我的会员"
            binding.tvPlayVipStatus.setTextColor(requireContext().resources.getColor(R.color.yellow_FFDA20))
        }else{
            binding.tvPlayVipStatus.text="开通会员"
            binding.tvPlayVipStatus.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }
    //账户信息刷新时更新会员状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        initVipStatus()
    }
    override fun getLayout() = R.layout.fragment_play

    override fun initResume() {

    }

    /**
     * Returning true opts this fragment into the event bus, which onRefreshAccountEvent depends on
     * to receive account refreshes.
     */
    override fun useEventBus() = true
}
