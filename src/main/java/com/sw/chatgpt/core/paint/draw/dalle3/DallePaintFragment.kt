/*
 * Runs a drawing form. The user picks an output size, a style and a text description, then starts
 * generation. initData reads the score cost, asks the view model for styles and example
 * descriptions, and fills the size list. initResponseListener fills the example list and the style
 * tabs when the data comes back. The click handlers keep selection state in dalleSize,
 * lastSizePosition, lastContentPosition and reduceScore. styleChildId arrives only through
 * DalleStyleEvent. The confirm button checks login, then checkDate, before it passes content,
 * dalleSize and styleChildId to PaintDalleResultActivity. Where SpUser.getStatus() is 3, labels
 * show score cost and remaining score instead of remaining counts.
 */
package com.sw.chatgpt.core.paint.draw.dalle3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DalleContentAdapter
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DalleSizeAdapter
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleContentBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleSizeBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeDescBean
import com.sw.chatgpt.core.paint.draw.dalle3.event.DalleStyleEvent
import com.sw.chatgpt.core.paint.draw.dalle3.event.DalleStylePositionEvent
import com.sw.chatgpt.core.paint.draw.dalle3.event.PaintDescSendDalleEvent
import com.sw.chatgpt.core.paint.draw.dalle3.helper.DalleTabHelper
import com.sw.chatgpt.core.paint.draw.dalle3.model.DallePaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentDallePaintBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DallePaintFragment : BaseMvvmFragment<FragmentDallePaintBinding, DallePaintViewModel>() {
    /**
     * Copied from SpUser.getDrawLimit() each time getLimitCountResult emits and shown in
     * tvPaintFreeVip; checkDate reads SpUser directly rather than this field.
     */
    var drawLimit = 0
    /**
     * Added to the current text length when the counter label "n/500字" is built.
     */
    private var num = 0

    //生成消耗的积分
    var reduceScore = 0

    /**
     * Set only by onSelectDalleStyleData; 0 means no style has been chosen, and checkDate rejects
     * it.
     */
    private var styleChildId = 0

    //绘画比例
    private var dalleSize: String = ""

    //绘画内容
    private var content: String = ""

    //记录上一次的选中位置
    var lastSizePosition = -1
    /**
     * -1 means no example is selected; the refresh button resets it because the adapter's items
     * are replaced.
     */
    var lastContentPosition = -1

    //是否能select
    var selectContentCan = true

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {

    }

    override fun getLayout(): Int = R.layout.fragment_dalle_paint


    /**
     * Requests a fresh remaining count; the label text comes back through getLimitCountResult. In
     * the status-3 branch the button shows reduceScore as last stored by initData or by a size
     * selection.
     */
    override fun initResume() {
        //获取剩余数量
        viewModel.getLimitCount()
        if (SpUser.getStatus() == 3) {
            binding.tvPaintFreeVip.visibility = View.GONE
            binding.tvPaintConfirm.text = "生成(消耗${reduceScore}积分)"
        } else {
            binding.tvPaintFreeVip.visibility = View.VISIBLE
            binding.tvPaintConfirm.text = "生成"
        }
    }

    override fun initView() {

    }

    override fun initData() {
        //获取试图积分
        reduceScore = SpPaintConfig.getScoreConsume(4, "1")
        //获取dalle 风格
        viewModel.getDallePaintStyle()
        //获取dalle 内容
        viewModel.getDalleDescContent()
        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The three fixed sizes start with no entry selected, so dalleSize stays empty and
        // checkDate fails until the user taps one.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        binding.rvPaintDescExample.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    override fun initListener() {
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //刷新
                lastContentPosition = -1
                // Clears the flags on the items now shown, because the next list may reuse the
                // same item objects.
                val list = adapterContent.data
                for (i in list.indices) {
                    adapterContent.data[i].isSelect = false
                }
                if (listContentDemo.isNotEmpty()) {
                    val random = listContentDemo.shuffled()
                    // With more than four examples, three random ones are shown. For example, 10
                    // items show 3 shuffled ones, while 4 items show all 4 in their stored order.
                    if (random.size > 4) {
                        adapterContent.setNewInstance(random.take(3).toMutableList())
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
                    // No examples are cached yet, so it fetches again; the
                    // getDalleDescContentResult observer fills the list.
                    viewModel.getDalleDescContent()
                }
            }
        })
        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 4)
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("");
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null//记录输入的内容
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun onTextChanged(s: CharSequence, start: Int, coutnt: Int, after: Int) {
                wordNum = s
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For example, 480 typed characters with num 0 show "480/500字".
                val wordLength: Int = num + s.length
                binding.tvShowTextNum.text = "$wordLength/500字"
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // wordNum is filled by onTextChanged, which runs before afterTextChanged for the
                // same edit. The characters over 500 are removed just before the cursor, or from
                // the end when the cursor is too close to the start. setText then fires this
                // watcher again with the shortened text.
                if (wordNum!!.length > 500) {
                    //删除多余输入的字
                    val excess = s.length - 500
                    // Worked case: 505 characters with the cursor at 505 gives excess 5, so the
                    // cut is 500..505. With the cursor at 3, 3 is less than 5, so the last 5
                    // characters are cut instead.
                    val tempSelection = if (selectionEnd >= excess) selectionEnd - excess else 500
                    s.delete(tempSelection, tempSelection + excess)
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入500个字")
                }
            }
        })
        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users whose info type is 3 are sent to login, and checkDate is not run.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(requireActivity(), 1)
                } else if (checkDate()) {
                    // content and dalleSize were just set by checkDate; the style id is passed as
                    // a string.
                    PaintDalleResultActivity.start(
                        requireActivity(),
                        "",
                        true,
                        content,
                        dalleSize,
                        styleChildId.toString()
                    )
                }
            }
        })
        // The first tap selects an item, a tap on the current item does nothing, and any other tap
        // moves the selection. Each change updates dalleSize and, for status 3, the cost shown on
        // the button.
        adapterSize.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            if (lastSizePosition == -1) {
                //第一次选中
                val bean = adapter.data[position] as DalleSizeBean
                bean.isSelect = true
                dalleSize = (adapter.data[position] as DalleSizeBean).size
                if (SpUser.getStatus() == 3) {
                    reduceScore = SpPaintConfig.getScoreConsume(4, dalleSize)
                    binding.tvPaintConfirm.text = "生成(消耗${reduceScore}积分)"
                }
                // The v_select_bg payload asks the adapter for a partial rebind of the selection
                // background only.
                adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                lastSizePosition = position
            } else if (position == lastSizePosition) {
                return@setOnItemClickListener
            } else {
                //更新选中的position并删除上一次的选中状态
                val beanOld = adapter.data[lastSizePosition] as DalleSizeBean
                beanOld.isSelect = false
                val bean = adapter.data[position] as DalleSizeBean
                bean.isSelect = true
                dalleSize = (adapter.data[position] as DalleSizeBean).size
                if (SpUser.getStatus() == 3) {
                    reduceScore = SpPaintConfig.getScoreConsume(4, dalleSize)
                    binding.tvPaintConfirm.text = "生成(消耗${reduceScore}积分)"
                }
                adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                lastSizePosition = position
            }
        }
        // Selection works like the size list, but tapping the already selected example still calls
        // reChangeInfo, which restores its text, size and style.
        adapterContent.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            //更改选中状态
            if (lastContentPosition == -1) {
                (adapter.data[position] as DalleContentBean.Item).isSelect = true
                adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                lastContentPosition = position
                reChangeInfo(adapter.data[position] as DalleContentBean.Item)
            } else if (position != lastContentPosition) {
                (adapter.data[lastContentPosition] as DalleContentBean.Item).isSelect = false
                (adapter.data[position] as DalleContentBean.Item).isSelect = true
                adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                lastContentPosition = position
                reChangeInfo(adapter.data[position] as DalleContentBean.Item)
            } else {
                reChangeInfo(adapter.data[position] as DalleContentBean.Item)
            }
        }
    }


    //监听剩余次数、内容示例和风格的返回
    override fun initResponseListener() {
        super.initResponseListener()
        // Both branches read the same SpUser value; only the label prefix (score or count)
        // differs.
        viewModel.getLimitCountResult.observe(this) {
            if (SpUser.getStatus() == 3) {
                drawLimit = SpUser.getDrawLimit()
                binding.tvPaintFreeVip.text = "当前剩余积分:" + drawLimit
            } else {
                drawLimit = SpUser.getDrawLimit()
                binding.tvPaintFreeVip.text = "当前剩余次数:" + drawLimit
            }
        }
        // A null result is ignored. The full list is kept in listContentDemo so the refresh button
        // can reshuffle without a new request.
        viewModel.getDalleDescContentResult.observe(this) {
            if (it != null) {
                listContentDemo = it.list
                val random = listContentDemo.shuffled()
                if (random.size > 4) {
                    adapterContent.setNewInstance(random.take(3).toMutableList())
                } else {
                    adapterContent.setNewInstance(it.list)
                }
            }
        }
        viewModel.getDallePaintStyleResult.observe(this){
            if(it==null)return@observe
            // Each non-null emission builds a new DalleTabHelper that sets up the tab layout and
            // pager from the style data.
            DalleTabHelper(this,it).init(binding.tabLayout,binding.viewPager)
        }
    }

    //更改切换的数据
    private fun reChangeInfo(t: DalleContentBean.Item?) {
        // Replaces whatever the user typed with the example's message; the text watcher recounts
        // the length.
        binding.etCharacterToPaintDesc.setText(t?.msg.toString())
        // The example's ratio goes through exchangeSize and is compared with each entry's size
        // string. For example, "16:9" maps to "2", which selects 1792*1024px and clears the other
        // entries.
        if (!TextUtils.isEmpty(t?.size)) {
            for (i in adapterSize.data.indices) {
                if (adapterSize.data[i].size == exchangeSize(t?.size)) {
                    //切换当前选中的位置
                    adapterSize.data[i].isSelect = true
                    dalleSize = adapterSize.data[i].size
                    if (SpUser.getStatus() == 3) {
                        reduceScore = SpPaintConfig.getScoreConsume(4, dalleSize)
                        binding.tvPaintConfirm.text = "生成(消耗${reduceScore}积分)"
                    }
                    lastSizePosition = i
                } else {
                    //去除上一次选中的状态
                    adapterSize.data[i].isSelect = false
                }
            }
            // A full refresh is used because any number of rows may have changed their flag in the
            // loop.
            adapterSize.notifyDataSetChanged()
            // Brings the newly selected size into view in the horizontal list.
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }
        val item = DalleTypeDescBean.Item()
        // The example's styleId is posted as a DalleStyleEvent; onSelectDalleStyleData below
        // stores it as styleChildId, so the chosen style follows the example.
        item.id = t?.styleId!!
        EventBusHelper.post(DalleStyleEvent(item,-1))
    }

    //把比例转为size
    private fun exchangeSize(size: String?): Any {
        // Turns a ratio text into a size string of initPaintDate. "4:3" and "16:9" both give "2";
        // "3:4", "9:16" and "1:2" give "3".
        return when (size) {
            "1:1" -> "1"
            "4:3" -> "2"
            "3:4" -> "3"
            "16:9" -> "2"
            "9:16" -> "3"
            "1:2" -> "3"
            else -> 1
        }
    }

    //检查数据
    fun checkDate(): Boolean {
        // Checks run in order: style, size, remaining limit, empty text, sensitive words. The
        // first failure shows its message and returns false.
        if (styleChildId == 0) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        if (dalleSize.isEmpty()) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }
        // Only a limit of exactly 0 blocks. Without status 3 it offers the subscription page; with
        // status 3 it shows the daily-limit dialog.
        if (SpUser.getStatus() != 3) {
            if (SpUser.getDrawLimit() == 0) {
                //数量达到上限
                DialogHelper.show(requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {

                        }
                    }))
                return false
            }
        } else {
            if (SpUser.getDrawLimit() == 0) {
                DialogHelper.show(
                    requireActivity(),
                    PaintNumFinishDialog("今日AI绘画已达上限，请明天再来！")
                )
                return false
            }
        }
        if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            showToast("请输入图片的描述");
            return false
        }
        // content is assigned only here, so the result activity gets exactly the text that passed
        // these checks.
        content = binding.etCharacterToPaintDesc.text.toString()
        //敏感词检测
        val levelBean: LevelBean =
            SensitiveWordUtil.contains(
                WordsTypeUtil.changeT_S(
                    content.trim().lowercase(Locale.ROOT)
                )
            )
        if (levelBean.isFlag) {
            ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试");
            return false
        }
        return true
    }


    //创建一个内容数据集合
    var listContentDemo = mutableListOf<DalleContentBean.Item>()


    //创建一个比例尺寸的adapter
    private val adapterSize by lazy (initializer = {
        DalleSizeAdapter()
    })

    //创建一个内容示例的adapter
    val adapterContent by lazy (initializer = {
        DalleContentAdapter()
    })

    //初始化初始数据   1024*1024px   1792*1024px    1024*1792px
    private fun initPaintDate(): ArrayList<DalleSizeBean> {
        val list = ArrayList<DalleSizeBean>()
        list.add(DalleSizeBean(1, "1", "1024*1024px"))
        list.add(DalleSizeBean(2, "2", "1792*1024px"))
        list.add(DalleSizeBean(3, "3", "1024*1792px"))
        return list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailContent(event: PaintDescSendDalleEvent) {
        // The posted content replaces the description; the watcher then recounts it and trims it
        // to 500 characters.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    //获取选择的图片风格
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDalleStyleData(event: DalleStyleEvent) {
        // Stores the chosen style's id; an id of 0 still counts as no style in checkDate.
        styleChildId = event.bean.id
    }

    //获取滑动的风格
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDalleStyle(event: DalleStylePositionEvent) {
        // Keeps the pager and the tab strip on the same position when a style is reached by
        // swiping.
        binding.viewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }
}
