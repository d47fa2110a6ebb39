/*
 * Drives a form for requesting an image from a text description: the user types or picks an
 * example description, chooses an aspect ratio from a fixed list and a style from tabs, then sends
 * the request. Example descriptions, the style list and send results come from the view model as
 * LiveData, and initResponseListener observes them. The chosen style reaches this class only
 * through MjStyleEvent, so styleChildId stays 0 until one arrives. Picking an example fills the
 * text, selects its size and posts a style event. checkData guards each send, and the send result
 * opens either a limit dialog or the result screen.
 */
package com.sw.textvideo.core.paint.mj_paint

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.desc.PaintDescActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.core.paint.mj_paint.adapter.MjContentAdapter
import com.sw.textvideo.core.paint.mj_paint.adapter.MjSizeAdapter
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjSizeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import com.sw.textvideo.core.paint.mj_paint.event.MjStyleEvent
import com.sw.textvideo.core.paint.mj_paint.event.MjStylePositionEvent
import com.sw.textvideo.core.paint.mj_paint.event.PaintDescSendMjEvent
import com.sw.textvideo.core.paint.mj_paint.helper.MjTabHelper
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentMjPaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MjPaintFragment : BaseMvvmFragment<FragmentMjPaintBinding, MjPaintViewModel>() {

    private var num = 0

    /**
     * Id of the chosen style child, sent as the style id; 0 means none has been picked, and
     * checkData then refuses to send.
     */
    private var styleChildId = 0

    /**
     * Ratio string of the selected size item, read from the adapter on click; checkData rejects
     * the send while it is empty.
     */
    private var size = ""

    /**
     * Description text captured by checkData just before it sends, so the request uses the text
     * that passed the checks.
     */
    private var content = ""

    /**
     * -1 means no size has been selected yet; otherwise the click handler uses it to clear the old
     * item's flag before setting the new one.
     */
    private var lastSizePosition = -1

    private val adapterSize by lazy {
        MjSizeAdapter()
    }

    private val adapterContent by lazy {
        MjContentAdapter()
    }

    /**
     * Works like lastSizePosition, but for the example list; listContentDemo keeps every example
     * from the server, and each refresh draws a random subset from it.
     */
    private var lastContentPosition = -1
    private var listContentDemo = mutableListOf<MjContentBean.Item>()

    override fun initIntentData() {

    }

    override fun initView() {

    }

    override fun initResume() {
        binding.tvPaintConfirm.text = "生成"
        // Set on every resume, so the point cost shown follows the current value in SpPaintConfig.
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(3, "").toString()
    }

    override fun initData() {
        viewModel.getMjPaintStyle()
        viewModel.getMjDescContent()

        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The six sizes are local and fixed, so they show at once, while styles and examples
        // arrive later through the observers.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    override fun initListener() {
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The selection is cleared before the list is replaced, so that no stale index
                // points into the new list.
                lastContentPosition = -1
                adapterContent.data.forEach {
                    it.select = false
                }
                //刷新
                if (listContentDemo.isNotEmpty()) {
                    // With 10 examples, the shuffled copy is cut to its first three. With four or
                    // fewer, the full list is shown in its stored order, because listContentDemo
                    // is passed rather than the shuffled copy.
                    val listNew = listContentDemo.shuffled()
                    if (listNew.size > 4) {
                        val list = listNew.subList(0, 3)
                        adapterContent.setNewInstance(list.toMutableList())
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
                    // No examples are cached yet, so they are requested again, and the
                    // getMjDescContentResult observer fills the list.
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
            var wordNum: CharSequence? = null//记录输入的字数
            var selectionStart = 0
            var selectionEnd = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, coutnt: Int, after: Int) {
                wordNum = s
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs again after the truncating setText below, so the counter ends up showing
                // the trimmed length.
                binding.tvShowTextNum.text = "${num + s!!.length}/500字"
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // onTextChanged keeps the latest text in wordNum, so this check sees the length
                // after the edit. Over 500, the characters over the limit just before the cursor
                // are removed, or from the end when the cursor is too near the start. Setting the
                // text again fires this watcher once more, and by then the length is back within
                // the limit.
                if (wordNum!!.length > 500) {
                    // Example: the text reaches 505 characters with the cursor at 200, so excess
                    // is 5 and characters 195 to 200 are deleted, leaving the cursor at 195. With
                    // the cursor at 3 instead, end falls back to 505 and the last five characters
                    // go.
                    val excess = s.length - 500
                    val end = if (selectionEnd >= excess) selectionEnd else s.length
                    s.delete(end - excess, end)
                    // The cursor position after the deletion is saved before setText, because
                    // setText moves the cursor. The saved value is then restored.
                    val tempSelection = end - excess
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入500个字")
                }
            }
        })
        binding.rlPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users whose stored info type is 3 are sent to LoginActivity instead of sending a
                // request.
                if (SpUser.getUserInfo().type != 3) {
                    //开始绘画
                    if (checkData()) {
                        //开始请求接口
                        showLoading()
                        //这里的 style_id 传入 style_child对应的id
                        viewModel.getMjPaintSend(content, size, styleChildId.toString())
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1, false)
                }
            }
        })

        // Single selection: on the first tap only the new item is flagged. On a later tap, the old
        // and new items are each refreshed with the view id as payload, and not the whole list.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            when (lastSizePosition) {
                -1 -> {
                    (adapter.data[position] as MjSizeBean).select = true
                    size = (adapter.data[position] as MjSizeBean).size
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }

                // Tapping the size that is already selected changes nothing.
                position -> {

                }

                else -> {
                    (adapter.data[lastSizePosition] as MjSizeBean).select = false
                    (adapter.data[position] as MjSizeBean).select = true
                    size = (adapter.data[position] as MjSizeBean).size
                    adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }
            }
        }
        // Unlike the size list, tapping the already selected example still calls reChangeInfo, so
        // the description and size are filled in again.
        adapterContent.setOnItemClickListener { adapter, view, position ->
            when (lastContentPosition) {
                -1 -> {
                    (adapter.data[position] as MjContentBean.Item).select = true
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position
                    reChangeInfo(adapter.data[position] as MjContentBean.Item)
                }

                position -> {
                    reChangeInfo(adapter.data[position] as MjContentBean.Item)
                }

                else -> {
                    (adapter.data[lastContentPosition] as MjContentBean.Item).select = false
                    (adapter.data[position] as MjContentBean.Item).select = true
                    adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position
                    reChangeInfo(adapter.data[position] as MjContentBean.Item)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMjDescContentResult.observe(this) {
            // Inside run, list is the result's list. It becomes the cache for refresh, and the
            // same three-of-many rule as the refresh button applies.
            it?.run {
                //获取描述
                listContentDemo = list

                val listNew = listContentDemo.shuffled()
                if (listNew.size > 4) {
                    val list = listNew.subList(0, 3)
                    adapterContent.setNewInstance(list.toMutableList())
                } else {
                    adapterContent.setNewInstance(list)
                }
                // The placeholder stays visible until the first successful load of examples.
                binding.llSkeletonContent.visibility = View.GONE
            }
        }
        viewModel.getMjPaintSendResult.observe(this) {
            //绘画
            hideLoading()
            if (SpUser.getStatus() == 3) {
                // first is -1 when the limit is reached, and second then carries the message for
                // the dialog. Any other value is passed as a string to PaintMjResultActivity.
                when (it.first) {
                    -1 -> {
                        DialogHelper.show(requireActivity(), PaintNumFinishDialog(it.second as String))
                    }

                    else -> {
                        // In this status-3 branch only, a point refresh is posted before the
                        // result screen opens.
                        EventBusHelper.post(RefreshUserPointEvent())
                        PaintMjResultActivity.start(requireActivity(), it.first.toString(), true)
                    }
                }
            } else {
                when (it.first) {
                    -1 -> {
                        DialogHelper.show(
                            requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员")
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        startActivity(OpenVipActivity::class.java)
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        )
                    }

                    else -> {
                        PaintMjResultActivity.start(requireActivity(), it.first.toString(), true)
                    }
                }
            }
        }
        viewModel.getMjPaintStyleResult.observe(this) {
            it?.run {
                // The tabs and pages are built only once the style list arrives, from the fragment
                // and that result.
                val helper = MjTabHelper(this@MjPaintFragment, this)
                val tabLayout = binding.tabLayout
                val viewPager = binding.viewPager
                helper.init(tabLayout, viewPager)
            }
        }
    }

    /**
     * Applies an example to the form: it sets the description, selects the size whose ratio
     * matches and scrolls to it, then posts the example's style.
     */
    private fun reChangeInfo(data: MjContentBean.Item?) {
        binding.etCharacterToPaintDesc.setText(data?.msg.toString())
        // The size selection is rebuilt by looping over every item, so exactly one matching item
        // keeps select set, and the whole list is redrawn.
        if (!TextUtils.isEmpty(data?.size)) {
            (0 until adapterSize.data.size).forEach { i ->
                if ((adapterSize.data[i] as MjSizeBean).size == data?.size) {
                    (adapterSize.data[i] as MjSizeBean).select = true
                    size = (adapterSize.data[i] as MjSizeBean).size
                    lastSizePosition = i
                } else {
                    (adapterSize.data[i] as MjSizeBean).select = false
                }
            }
            adapterSize.notifyDataSetChanged()
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }
        val item = MjTypeDescBean.Item()
        // Throws if data or its styleId is null.
        item.id = data?.styleId!!
        // Posts the style id with -1 as its second argument. When this fragment is registered for
        // events, onSelectMjStyleData below receives it too, so styleChildId takes the example's
        // style.
        EventBusHelper.post(MjStyleEvent(item, -1))
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false:
     * empty text, sensitive words, no style, no size, then too few points.
     */
    private fun checkData(): Boolean {
        when (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            true -> {
                showToast("请输入图片的描述")
                return false
            }

            false -> {
                content = binding.etCharacterToPaintDesc.text.toString()
                //处理检验敏感词
                val catchWord = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase()))
                if (catchWord.isFlag) {
                    ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
                    return false
                }
            }
        }
        when (styleChildId == 0) {

            true -> {
                ToastUtil.showAtCenter("请选择风格类型")
                return false
            }

            false -> {
            }
        }
        when (TextUtils.isEmpty(size)) {

            true -> {
                ToastUtil.showAtCenter("请选择尺寸大小")
                return false
            }

            false -> {
            }
        }
        // When the point cost is higher than the stored user points, the purchase screen opens
        // instead of a toast.
        if (SpPaintConfig.getScoreConsume(3, "") > SpUser.getUserPoint()) {
            startActivity(BuyScoreActivity::class.java)
            return false
        }
        return true
    }

    /**
     * Builds a new list of six fixed size options each time it is called. Each option has an
     * index, a ratio string and a label.
     */
    private fun initPaintDate(): ArrayList<MjSizeBean> =
        arrayListOf<MjSizeBean>().apply {
            add(MjSizeBean(1, "1:1", "头像"))
            add(MjSizeBean(2, "1:2", "手机屏幕"))
            add(MjSizeBean(3, "3:4", "社交媒体"))
            add(MjSizeBean(4, "4:3", "公众号"))
            add(MjSizeBean(5, "9:16", "海报图"))
            add(MjSizeBean(6, "16:9", "电脑壁纸"))
        }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendMjEvent) {
        // Replaces the whole description with the event's content. The text watcher then updates
        // the counter and enforces the 500 limit.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        // This is the only place styleChildId is set, whether the event comes from a style tab or
        // from reChangeInfo.
        styleChildId = event.bean.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyle(event: MjStylePositionEvent) {
        // The pager and tab bar are both moved to the event's position, so they show the same
        // style page.
        binding.viewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mj_paint
    }
}
