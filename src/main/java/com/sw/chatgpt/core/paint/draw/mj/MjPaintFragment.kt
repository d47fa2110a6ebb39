/*
 * Drives a form for requesting a generated picture: the user picks a style tab, a size, and types
 * or picks a description, then sends it through MjPaintViewModel. The view model's LiveData
 * results fill the style tabs, the example-description list and the remaining-count label, and a
 * send result either opens PaintMjResultActivity or shows a dialog. Selection state lives in plain
 * fields: size and lastSizePosition from the size list, lastContentPosition from the examples, and
 * styleChildId, which only arrives through an MjStyleEvent. checkDate must pass before a send; it
 * needs a style, a size, a remaining limit above zero and a description without sensitive words.
 */
package com.sw.chatgpt.core.paint.draw.mj

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjContentAdapter
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjSizeAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjSizeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStylePositionEvent
import com.sw.chatgpt.core.paint.draw.mj.event.PaintDescSendMjEvent
import com.sw.chatgpt.core.paint.draw.mj.helper.MjTabHelper
import com.sw.chatgpt.core.paint.draw.mj.model.MjPaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentMjPaintBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class MjPaintFragment : BaseMvvmFragment<FragmentMjPaintBinding, MjPaintViewModel>() {
    /**
     * Copied from SpUser.getDrawLimit() whenever the limit result arrives, then lowered locally by
     * reduceScore after each successful send.
     */
    var drawLimit = 0
    /**
     * Added to the typed length in the counter label; nothing in this class changes it from 0.
     */
    private var num=0
    /**
     * Stays 0 until initData reads it from SpPaintConfig; initResume shows it on the button when
     * SpUser.getStatus() is 3.
     */
    var reduceScore = 0
    /**
     * 0 means no style chosen, and checkDate refuses to send in that case.
     */
    private var styleChildId = 0
    /**
     * Empty until a size item is chosen, either by a click or through reChangeInfo.
     */
    private var size = ""
    /**
     * Filled from the input in checkDate just before the sensitive-word check, and sent only when
     * that check passes.
     */
    private var content = ""
    /**
     * -1 means no item is selected; otherwise it is the index whose isSelect flag is true.
     */
    var lastSizePosition = -1
    var lastContentPosition = -1

    private val adapterSize: MjSizeAdapter by lazy { MjSizeAdapter() }
    val adapterContent: MjContentAdapter by lazy { MjContentAdapter() }
    /**
     * Full example list from the last response; refresh reshuffles it locally and only calls the
     * network while it is empty.
     */
    var listContentDemo: MutableList<MjContentBean.Item> = mutableListOf()
    override fun getLayout() = R.layout.fragment_mj_paint

    override fun initIntentData() {
    }

    /**
     * Runs on every resume, so the limit label is re-read each time the user comes back, for
     * example from the result screen.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        if (SpUser.getStatus() == 3) {
            binding.tvPaintFreeVip.visibility = View.GONE
            binding.tvPaintConfirm.text = "生成(消耗" + reduceScore + "积分)"
        } else {
            binding.tvPaintFreeVip.visibility = View.VISIBLE
            binding.tvPaintConfirm.text = "生成"
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // The button label in initResume reads this value, so it shows 0 if a resume runs before
        // this line.
        reduceScore=SpPaintConfig.getScoreConsume(3, "")
        viewModel.getMjPaintStyle()
        viewModel.getMjDescContent()
        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // None of the six sizes starts selected, so checkDate blocks sending until the user picks
        // one.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    override fun initListener() {
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The list is replaced below, so an old index must not be used to clear a flag in
                // the new list.
                lastContentPosition = -1
                val size = adapterContent.data.size
                // Clears the flags on the items being dropped, so a later refresh that shows them
                // again starts unselected.
                for (i in 0 until size) {
                    (adapterContent.data!![i] as MjContentBean.Item).isSelect = false
                }
                //先检测是否已经走了网络
                if (listContentDemo.isNotEmpty()) {
                    // With more than four items, three random ones are shown; for example, 10
                    // items give 3 shuffled picks, but exactly 4 items are all shown in their
                    // stored order.
                    val list = listContentDemo.shuffled()
                    if (list.size > 4) {
                        val list1 = list.take(3).toMutableList()
                        adapterContent.setNewInstance(list1)
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
                    viewModel.getMjDescContent()
                }
            }
        })
        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 3)
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            // Set on every change, so afterTextChanged checks the length after the edit.
            var wordNum //记录输入字数
                    : CharSequence? = null
            var selectionStart //记录光标位置
                    = 0
            var selectionEnd = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, coutnt: Int, after: Int) {
                wordNum = s
            }

            override fun afterTextChanged(s: Editable?) {
                // With num at 0, typing 120 characters shows "120/500字".
                val i = num+s!!.length
                binding.tvShowTextNum.text = "$i/500字"
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // wordNum is the text captured in onTextChanged, so this checks the length after
                // the edit. All characters over 500 are removed in one pass, before the cursor when
                // it is far enough along, otherwise from the end of the text.
                if (wordNum!!.length > 500) {
                    //删除多余输入的字（不会显示出来）
                    val excess = s.length - 500
                    // Example: 505 characters with the cursor at 503 gives excess 5, deletes 498
                    // to 503 and puts the cursor at 498; with the cursor at 3, the last 5
                    // characters (500 to 505) are removed instead.
                    val end = if (selectionEnd >= excess) selectionEnd else s.length
                    s.delete(end - excess, end)
                    val tempSelection = end - excess //设置光标在最后
                    // Setting the text fires this watcher again, but the length is now 500, so no
                    // second cut happens.
                    binding.etCharacterToPaintDesc.text = s
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入500个字")
                }
            }
        })
        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users with type 3 are sent to LoginActivity instead of generating.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkDate()) {
                        showLoading()
                        // The loading view stays up until the send result observer calls
                        // hideLoading.
                        viewModel.getMjPaintSend(content, size, styleChildId.toString())
                    }
                } else {
                    LoginActivity.start(requireActivity(),1)
                }
            }
        })
        //选择尺寸大小
        adapterSize.setOnItemClickListener { adapter, _, position ->
            if (lastSizePosition == -1) {
                (adapter.data!![position] as MjSizeBean).isSelect = true
                size = (adapter.data!![position] as MjSizeBean).size
                adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                lastSizePosition = position
            } else {
                // Clicking the selected size again changes nothing.
                if (position != lastSizePosition) {
                    (adapter.data!![lastSizePosition] as MjSizeBean).isSelect = false
                    (adapter.data!![position] as MjSizeBean).isSelect = true
                    size = (adapter.data!![position] as MjSizeBean).size
                    // Both the old and the new row are redrawn so that only one shows the
                    // selection background.
                    adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }
            }
        }
        //选择描述
        adapterContent.setOnItemClickListener { adapter, _, position ->
            if (lastContentPosition == -1) {
                (adapter.data!![position] as MjContentBean.Item).isSelect = true
                adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                lastContentPosition = position
                // Picking an example overwrites the typed description and may also change the
                // selected size and style.
                reChangeInfo((adapter.data!![position] as MjContentBean.Item))
            } else {
                if (position != lastContentPosition) {
                    (adapter.data!![lastContentPosition] as MjContentBean.Item).isSelect = false
                    (adapter.data!![position] as MjContentBean.Item).isSelect = true
                    adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position
                    reChangeInfo((adapter.data!![position] as MjContentBean.Item))
                } else {
                    // Clicking the selected example again restores its text, size and style,
                    // undoing any edits made since.
                    reChangeInfo((adapter.data!![position] as MjContentBean.Item))
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Both branches read the same stored limit; status 3 labels it as points, others as
        // remaining times.
        viewModel.getLimitCountResult.observe(this, {
            if (SpUser.getStatus() == 3) {
                drawLimit = SpUser.getDrawLimit()
                binding.tvPaintFreeVip.text = "当前剩余积分:" + drawLimit
            } else {
                drawLimit = SpUser.getDrawLimit()
                binding.tvPaintFreeVip.text = "当前剩余次数:" + drawLimit
            }
        })
        viewModel.getMjDescContentResult.observe(this, {
            it?.let {
                // Kept for the refresh button, which reshuffles this list without another request.
                listContentDemo = it.list
                val list = listContentDemo.shuffled()
                if (list.size > 4) {
                    val list1 = list.take(3).toMutableList()
                    adapterContent.setNewInstance(list1)
                } else {
                    adapterContent.setNewInstance(it.list)
                }
                // Hides the skeleton placeholder only after a non-null result.
                binding.llSkeletonContent.visibility = View.GONE
            }
        })
        viewModel.getMjPaintSendResult.observe(this, {
            hideLoading()
            if(SpUser.getStatus()==3){
                // A first value of -1 means the request was refused; any other value is passed on
                // as a string to the result screen.
                if (it.first != -1) {
                    if (drawLimit > 0) {
                        // Example: a limit of 10 with reduceScore 2 shows 8; the next resume
                        // reloads the stored limit anyway.
                        drawLimit -= reduceScore
                        binding.tvPaintFreeVip.text = "当前剩余积分:" + drawLimit
                    }
                    PaintMjResultActivity.start(
                        requireActivity(),
                        it.first.toString(),
                        true
                    )
                } else {
                    DialogHelper.show(requireActivity(),PaintNumFinishDialog(it.second))
                }
            }else{
                if (it.first != -1){
                    if (drawLimit > 0) {
                        // This branch lowers drawLimit without updating the label; initResume
                        // refreshes it later.
                        drawLimit -= reduceScore
                    }
                    PaintMjResultActivity.start(
                        requireActivity(),
                        it.first.toString(),
                        true
                    )
                } else {
                    // A refusal here offers the subscription page instead of showing the server
                    // message.
                    DialogHelper.show(requireActivity(),OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object :OppositeListener{
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }
                        override fun onCancel() {
                        }
                    }))
                }
            }
        })
        viewModel.getMjPaintStyleResult.observe(this, {
            it?.let {
                // A new helper binds the tabs to the pager each time style data arrives.
                var helper = MjTabHelper(this, it)
                helper.init(binding.tabLayout, binding.viewPager)
            }
        })
    }

    private fun reChangeInfo(data: MjContentBean.Item?) {
        // msg goes through toString, so a null msg becomes the text "null".
        binding.etCharacterToPaintDesc.setText(data?.msg.toString())
        if (!TextUtils.isEmpty(data?.size)) {
            //重选接口返回的尺寸大小
            val size = adapterSize.data.size
            // Marks the item whose size matches the example and clears all the others, keeping one
            // selection.
            for (i in 0 until size) {
                if ((adapterSize.data!![i] as MjSizeBean).size == data?.size) {
                    (adapterSize.data!![i] as MjSizeBean).isSelect = true
                    this.size = (adapterSize.data!![i] as MjSizeBean).size
                    lastSizePosition = i
                } else {
                    (adapterSize.data!![i] as MjSizeBean).isSelect = false
                }
            }
            // Several rows may change, so the whole list is redrawn rather than single items.
            adapterSize.notifyDataSetChanged()
            // Scrolls the horizontal list so the chosen size is visible.
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }
        val item = MjTypeDescBean.Item()
        // styleId must not be null; the !! throws otherwise.
        item.id= data?.styleId!!
        // onSelectMjStyleData in this class also handles MjStyleEvent, which is how styleChildId
        // follows the chosen example.
        EventBusHelper.post(MjStyleEvent(item,-1))
    }

    /**
     * 检测并筛选数据
     */
    fun checkDate(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one message or dialog
        // shows per tap.
        if (styleChildId == 0) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        if (size.isEmpty()) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }
        if (SpUser.getStatus() != 3) {
            // The two account kinds get different dialogs when the stored limit is exactly 0.
            if (SpUser.getDrawLimit() == 0) {
                DialogHelper.show(requireActivity(),OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object :OppositeListener{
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
                DialogHelper.show(requireActivity(),PaintNumFinishDialog("今日AI绘画已达上限，请明天再来！"))
                return false
            }
        }

        if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        } else {
            content = binding.etCharacterToPaintDesc.text.toString()
            // The check runs on a trimmed, lower-cased copy passed through
            // WordsTypeUtil.changeT_S, while content keeps the text as typed.
            val s = content.trim().lowercase(Locale.ROOT)
            val res = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(s))
            if (res.isFlag) {
                ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
                return false
            }
        }
        return true
    }

    /**
     * 构造尺寸数据
     */
    private fun initPaintDate(): ArrayList<MjSizeBean> {
        // Six fixed entries in display order; an example's size must match one of their size
        // values to be selected by reChangeInfo.
        val list = ArrayList<MjSizeBean>()
        list.add(MjSizeBean(1, "1:1", "头像"))
        list.add(MjSizeBean(2, "1:2", "手机屏幕"))
        list.add(MjSizeBean(3, "3:4", "社交媒体"))
        list.add(MjSizeBean(4, "4:3", "公众号"))
        list.add(MjSizeBean(5, "9:16", "海报图"))
        list.add(MjSizeBean(6, "16:9", "电脑壁纸"))
        return list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendMjEvent) {
        // Text sent from PaintDescActivity replaces the current description and runs through the
        // 500-character watcher.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        // The only place styleChildId is set, so sending depends on this event having arrived.
        styleChildId = event.bean.id
    }

    //点击去跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyle(event: MjStylePositionEvent) {
        // Moves both the pager and the tab strip so that they show the same position.
        binding.viewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
