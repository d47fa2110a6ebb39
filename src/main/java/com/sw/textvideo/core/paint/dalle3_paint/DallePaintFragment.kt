/*
 * Drives a picture-request screen: the user types or picks a description, chooses one of three
 * fixed sizes and a style, then confirms to open the result screen. initData starts the style and
 * example-description requests and installs the size list, and initResponseListener turns their
 * results into style tabs and a random page of examples. Choosing an example rewrites the text and
 * size and posts a style event, which onSelectDalleStyleData picks up to set styleChildId. The
 * fields dalleSize, lastSizePosition, styleChildId and content are shared by these handlers and
 * read by checkData when confirming; initView reads the first size entry, so the size list from
 * initData must already be in place.
 */
package com.sw.textvideo.core.paint.dalle3_paint

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dalle3_paint.adapter.DalleContentAdapter
import com.sw.textvideo.core.paint.dalle3_paint.adapter.DalleSizeAdapter
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleContentBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleSizeBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleTypeDescBean
import com.sw.textvideo.core.paint.dalle3_paint.event.DalleStyleEvent
import com.sw.textvideo.core.paint.dalle3_paint.event.DalleStylePositionEvent
import com.sw.textvideo.core.paint.dalle3_paint.event.PaintDescSendDalleEvent
import com.sw.textvideo.core.paint.dalle3_paint.helper.DalleTabHelper
import com.sw.textvideo.core.paint.desc.PaintDescActivity
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.FragmentDallePaintBinding
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.LevelBean
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class DallePaintFragment : BaseMvvmFragment<FragmentDallePaintBinding, DallePaintViewModel>() {
    /**
     * Style id taken from the latest DalleStyleEvent; 0 means no style has arrived yet, and
     * checkData refuses to continue on 0.
     */
    private var styleChildId = 0
    /**
     * Added to the typed length in the counter label; no shown code changes it from 0.
     */
    private var num = 0
    /**
     * Size code ("1", "2" or "3") of the selected DalleSizeBean; it stays empty until initView
     * picks the first entry.
     */
    private var dalleSize = ""
    /**
     * Filled by checkData from the edit text just before it is passed to the result screen.
     */
    private var content: String = ""
    /**
     * Index into adapterSize.data of the selected size; -1 means none, and the click handler uses
     * it to clear the old mark.
     */
    var lastSizePosition = -1
    /**
     * Index of the selected example within the page currently shown; it is reset to -1 when the
     * page is reshuffled, because the old index no longer points at the same item.
     */
    var lastContentPosition = -1
    var selectContentCan = true
    private val adapterSize: DalleSizeAdapter by lazy {
        DalleSizeAdapter()
    }
    val adapterContent: DalleContentAdapter by lazy {
        DalleContentAdapter()
    }
    /**
     * Full example list from the last successful fetch; refresh builds its pages from it without a
     * new request.
     */
    var listContentDemo: MutableList<DalleContentBean.Item> = ArrayList()
    override fun initIntentData() {
    }

    override fun initData() {
        viewModel.getDallePaintStyle()
        viewModel.getDalleDescContent()
        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Entry 0 is created with select = true, matching the lastSizePosition = 0 set in
        // initView.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize
        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    override fun initView() {
        lastSizePosition = 0
        dalleSize = adapterSize.data[lastSizePosition].size
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(4, dalleSize).toString()
    }

    override fun initListener() {
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                lastContentPosition = -1
                adapterContent.data.let {
                    it.forEach {
                        it.select = false
                    }
                }

                // With more than 4 examples, 3 random ones are shown (10 items give 3 picks); with
                // 1 to 4, the whole list is shown in stored order; with none, the examples are
                // fetched again.
                if (listContentDemo.isNotEmpty()) {
                    val shuffled = listContentDemo.shuffled()
                    //开始随机
                    if (shuffled.size > 4) {
                        val mutableListOf = shuffled.take(3).toMutableList()
                        adapterContent.setNewInstance(mutableListOf)
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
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
                //清除
                binding.etCharacterToPaintDesc.setText("")
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            var wordNum: CharSequence? = null
            var selectionStart: Int = 0
            var selectionEnd: Int = 0
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                wordNum = p0
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.tvShowTextNum.text = "${num + p0!!.length}/500字"

                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // The 500-character cap is applied to the post-edit text: the characters over the
                // limit just before the cursor (or at the end, when the cursor is too near the
                // start) are removed, the edited text is written back and the cursor placed where
                // they were. Writing the text back re-enters this watcher, which then sees at most
                // 500 characters.
                if (wordNum?.length!! > 500) {
                    // Example: pasting makes 505 characters with the cursor at 505, so excess is
                    // 5, characters 500..505 are removed and the cursor lands at 500; with the
                    // cursor at 3 instead, end becomes 505 and the last 5 characters are removed.
                    val excess = p0.length - 500
                    val end = if (selectionEnd >= excess) selectionEnd else p0.length
                    p0.delete(end - excess, end)
                    val tempSelection = end - excess
                    binding.etCharacterToPaintDesc.text = p0
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入500个字")
                }
            }
        })
        binding.rlPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users whose type is 3 are sent to login; all others must pass checkData before
                // the result screen opens.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        PaintDalleResultActivity.start(requireActivity(), "", true, content, dalleSize, styleChildId.toString())
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1, false)
                }
            }
        })

        // Single selection: the old item is unmarked and the new one marked, and the payload lets
        // the adapter redraw only the selection background; the size code and cost label follow
        // the new item.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                (adapter.data[position] as DalleSizeBean).select = true
                val data = (adapter.data[position] as DalleSizeBean)
                dalleSize = data.size
                binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(4, dalleSize).toString()
                binding.tvPaintConfirm.text = "生成"
                adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                lastSizePosition = position
            } else {
                // Clicking the already selected size changes nothing.
                if (position != lastSizePosition) {
                    (adapter.data[lastSizePosition] as DalleSizeBean).select = false
                    (adapter.data[position] as DalleSizeBean).select = true
                    val data = (adapter.data[position] as DalleSizeBean)
                    dalleSize = data.size
                    binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(4, dalleSize).toString()
                    binding.tvPaintConfirm.text = "生成"
                    adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }
            }
        }

        // Clicking the already selected example still runs reChangeInfo, so any edits made to the
        // text since then are overwritten.
        adapterContent.setOnItemClickListener { adapter, view, position ->
            //选择图片描述的
            if (lastContentPosition == -1) {
                (adapter.data[position] as DalleContentBean.Item).select = true
                adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                lastContentPosition = position
                reChangeInfo(adapter.data[position] as DalleContentBean.Item)
            } else {
                if (position != lastContentPosition) {
                    (adapter.data[lastContentPosition] as DalleContentBean.Item).select = false
                    (adapter.data[position] as DalleContentBean.Item).select = true
                    adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position
                    reChangeInfo(adapter.data[position] as DalleContentBean.Item)
                } else {
                    reChangeInfo(adapter.data[position] as DalleContentBean.Item)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Null results are ignored, leaving the previous list and page in place.
        viewModel.getDalleDescContentResult.observe(this) {
            if (it != null) {
                listContentDemo = it.list
                //开始随机
                val shuffled = it.list.shuffled()
                // Same paging rule as the refresh button: more than 4 items give 3 random picks,
                // otherwise the whole list is shown.
                if (shuffled.size > 4) {
                    val mutableListOf = shuffled.take(3).toMutableList()
                    adapterContent.setNewInstance(mutableListOf)
                } else {
                    adapterContent.setNewInstance(it.list)
                }
            }
        }
        viewModel.getDallePaintStyleResult.observe(this) {
            if (it != null) {
                // A tab helper is built for each non-null style result and attached to the tab
                // layout and pager.
                DalleTabHelper(this, it).init(binding.tabLayout, binding.viewPager)
            }
        }
    }

    /**
     * Copies an example into the form: the text replaces the input (and passes through the
     * 500-character watcher), the aspect ratio is mapped to a size code, the matching size becomes
     * the only selected one and the list scrolls to it. It then posts a DalleStyleEvent carrying
     * the example's styleId; this fragment receives it too, so styleChildId follows the example. A
     * null item or null styleId makes the !! throw.
     */
    private fun reChangeInfo(item: DalleContentBean.Item?) {
        binding.etCharacterToPaintDesc.setText(item?.msg.toString())
        if (!TextUtils.isEmpty(item?.size)) {
            for (i in 0 until adapterSize.data.size) {
                // Example: size "16:9" maps to "2", so index 1 ("1792*1024px") is selected and
                // every other entry is unmarked.
                if (adapterSize.data[i].size == exchangeSize(item?.size)) {
                    adapterSize.data[i].select = true
                    dalleSize = adapterSize.data[i].size
                    binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(4, dalleSize).toString()
                    binding.tvPaintConfirm.text = "生成"
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].select = false
                }
            }
            // The whole list is redrawn because any entry may have changed its mark; if no entry
            // matches, lastSizePosition keeps its old value.
            adapterSize.notifyDataSetChanged()
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }
        val dalleTypeDescBean = DalleTypeDescBean.Item().apply {
            id = item?.styleId!!
        }
        EventBusHelper.post(DalleStyleEvent(dalleTypeDescBean, -1))
    }

    /**
     * Wider-than-tall ratios map to "2", taller ones to "3", and "1:1", null or any unknown ratio
     * to "1", matching the codes in initPaintDate.
     */
    private fun exchangeSize(size: String?) = when (size) {
        "1:1" -> "1"
        "4:3" -> "2"
        "16:9" -> "2"
        "3:4" -> "3"
        "9:16" -> "3"
        "1:2" -> "3"
        else -> "1"
    }


    /**
     * Checks run in this order and stop at the first failure: empty text, sensitive words, missing
     * size, missing style, then not enough points, which opens the purchase screen instead of
     * showing a message. Only when it returns true does content hold the text to send.
     */
    private fun checkData(): Boolean {
        if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        content = binding.etCharacterToPaintDesc.text.toString()
        // Sensitive words are matched on the trimmed, lowercased text after
        // WordsTypeUtil.changeT_S, so case and surrounding spaces do not matter.
        var strOldWord = content.trim()
        strOldWord = strOldWord.lowercase(Locale.ROOT)
        val levelBean: LevelBean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(strOldWord))
        if (levelBean.isFlag) {
            ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
            return false
        }
        if (dalleSize.isEmpty()) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }

        if (styleChildId == 0) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }

        //判断需要消耗的金额
        val scoreConsume = SpPaintConfig.getScoreConsume(4, dalleSize)
        val userPoint = SpUser.getUserPoint()
        if (scoreConsume > userPoint) {
            startActivity(BuyScoreActivity::class.java)
            return false
        }
        return true

    }

    /**
     * Fixed size options; their codes "1" to "3" are the values exchangeSize produces and
     * dalleSize carries.
     */
    private fun initPaintDate(): ArrayList<DalleSizeBean> {
        val listType: ArrayList<DalleSizeBean> = ArrayList()
        listType.add(DalleSizeBean(1, "1", "1024*1024px", true))
        listType.add(DalleSizeBean(2, "2", "1792*1024px", false))
        listType.add(DalleSizeBean(3, "3", "1024*1792px", false))
        return listType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailContent(event: PaintDescSendDalleEvent) {
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDalleStyleData(event: DalleStyleEvent) {
        styleChildId = event.bean.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDalleStyle(event: DalleStylePositionEvent) {
        binding.viewPager.setCurrentItem(event.position)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    override val layout: Int
        get() = R.layout.fragment_dalle_paint

    override fun initResume() {

    }

    /**
     * Turns on EventBus registration for this fragment; without it none of the three subscribers
     * above would receive events.
     */
    override fun useEventBus() = true
}
