/*
 * Collects a text description, a style and an image ratio, checks them, and asks the view model to
 * start a painting job. It then opens the result screen or a quota dialog, depending on the
 * response. initData creates the three list adapters and requests hot phrases and styles, and the
 * observers in initResponseListener fill the style and example lists when those arrive. Selection
 * lives in lastStylePosition and lastSizePosition, where -1 means nothing is picked, and checkData
 * turns them into the style and resolution fields that the confirm click sends. A PaintBean passed
 * through start can prefill the description, size and style.
 */
package com.sw.textvideo.core.paint.word_paint

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordExampleAdapter
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordSizeAdapter
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordStyleAdapter
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordSizeBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentWordPaintBinding
import com.sw.textvideo.dialog.NoMemberDialog
import com.sw.textvideo.event.PaintDescSendEvent
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.LevelBean
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordPaintFragment : BaseMvvmFragment<FragmentWordPaintBinding, WordPaintViewModel>() {
    private lateinit var adapterStyle: PaintWordStyleAdapter
    private lateinit var adapterSize: PaintWordSizeAdapter
    private lateinit var adapterExample: PaintWordExampleAdapter
    /**
     * Added to the typed length when the character counter text is built.
     */
    private var num = 0
    /**
     * Every hot phrase received, kept apart from the adapter's list so the delete button can
     * restore chips that clicks removed.
     */
    private var exampleBeanList = arrayListOf<String>()
    /**
     * Index of the selected style in adapterStyle.data. It stays -1 until the user or a prefilled
     * bean picks one, and checkData refuses to send while it is -1.
     */
    private var lastStylePosition = -1
    private var lastSizePosition = -1
    /**
     * Filled by checkData just before a send: content is the raw description, resolution is a
     * sizeID such as "768:1024", and style is the chosen style value.
     */
    private var content = ""
    private var resolution = ""
    private var style = ""

    companion object {
        private const val PAINT_BEAN = "PAINT_BEAN"

        @JvmStatic
        fun start(bean: PaintBean): WordPaintFragment {
            val fragment = WordPaintFragment()
            val bundle = Bundle()
            bundle.putSerializable(PAINT_BEAN, bean)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var paintBean = PaintBean()

    override fun getLayout(): Int {
        return R.layout.fragment_word_paint
    }

    /**
     * Runs on each resume, resetting the button label and showing the current score cost for type
     * 1 read from SpPaintConfig.
     */
    override fun initResume() {
        binding.tvPaintConfirm.text = "生成"
        binding.tvNeedIntegral.text =
            SpPaintConfig.getScoreConsume(1, "").toString()
    }

    override fun initIntentData() {
        // Replaces the default empty PaintBean with the one handed to start.
        paintBean = arguments?.getSerializable(PAINT_BEAN) as PaintBean
    }

    /**
     * Hot phrases and styles are requested first and arrive later through the observers, which
     * fill adapterStyle and adapterExample. The size list is filled at once from initPaintDate.
     */
    override fun initData() {
        viewModel.getPaintHot()
        viewModel.getPaintStyle()
        adapterStyle = PaintWordStyleAdapter()
        // Two rows scrolling sideways, so styles fill column by column.
        binding.rvPaintStyle.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle
        adapterSize = PaintWordSizeAdapter()
        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        adapterExample = PaintWordExampleAdapter()
        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterExample
    }

    /**
     * Reads adapterSize, so initData must have run first. A non-empty description marks the bean
     * as a prefill: every ratio becomes touchable and the one whose sizeID equals paintBean.sizeId
     * is selected. With no match, lastSizePosition stays -1.
     */
    override fun initView() {
        if(!TextUtils.isEmpty(paintBean.getDesc())){
            for (i in adapterSize.data.indices) {
                adapterSize.data[i].isTouch = true
                if (adapterSize.data[i].sizeID == paintBean.sizeId) {
                    adapterSize.data[i].isSelect = true
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].isSelect = false
                }
            }
            adapterSize.notifyDataSetChanged()
        }


    }

    override fun initListener() {
        adapterStyle.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (lastStylePosition == -1) {
                for (i in adapter.data.indices) {
                    adapterStyle.data[i].isTouch = true
                }
                adapterStyle.data[position].isSelect = true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position
            } else {
                if (position != lastStylePosition) {
                    adapterStyle.data[lastStylePosition].isSelect = false
                    adapterStyle.data[position].isSelect = true
                    adapterStyle.notifyDataSetChanged()
                    lastStylePosition = position
                }
            }
        }
        adapterSize.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (lastSizePosition == -1) {
                for (i in adapter.data.indices) {
                    adapterSize.data[i].isTouch = true
                }
                adapterSize.data[position].isSelect = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    adapterSize.data[lastSizePosition].isSelect = false
                    adapterSize.data[position].isSelect = true
                    adapterSize.notifyDataSetChanged()
                    lastSizePosition = position
                }
            }
        }
        adapterExample.setOnItemClickListener { adapter, view, i ->
            if (binding.etCharacterToPaintDesc.text.length > 0) {
                binding.etCharacterToPaintDesc.setText(binding.etCharacterToPaintDesc.text.toString() + "," + adapter.data[i])
            } else {
                binding.etCharacterToPaintDesc.setText(adapter.data[i].toString())
            }

            adapter.data.removeAt(i)
            adapterExample.notifyDataSetChanged()
        }

        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 1)
            }
        })

        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Clears the description and puts back the hot phrases saved in exampleBeanList.
                binding.etCharacterToPaintDesc.setText("")
                adapterExample.setList(exampleBeanList)
            }
        })

        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users whose type is 3 are sent to login instead of generating. Others must pass
                // checkData, which also fills content, resolution and style for the request.
                if (SpUser.getUserInfo().type != 3){
                    if (checkData()) {
                        viewModel.getPaintSend(content, resolution, style)
                    }
                }else{
                    LoginActivity.start(requireActivity(), 1, false)
                }
            }
        })

        // Limits the description to 100 characters
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            // wordNum holds the text seen by onTextChanged, which runs before afterTextChanged for
            // the same edit, so the length check reads the new text.
            var wordNum: CharSequence? = null
            var selectionStart = 0
            var selectionEnd = 0
            override fun afterTextChanged(s: Editable?) {
                // The counter shows num plus the current length out of 100; with num at 0, 37
                // typed characters read 37/100.
                var tvWordStr = "${num + s!!.length}/100字"
                tvWordStr.also { binding.tvShowTextNum.text = it }
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                if (wordNum?.length!! > 100) {
                    // Removes the characters over the limit just before the cursor, or from the end
                    // when the cursor is too near the start, and puts the cursor where they were.
                    val excess = s.length - 100
                    // Example: 105 characters with the cursor at 60 gives excess 5, deletes 55 to
                    // 60 and leaves the cursor at 55. With the cursor at 3, end becomes 105, the
                    // last five characters go, and the cursor lands at 100.
                    val end = if (selectionEnd >= excess) selectionEnd else s.length
                    s.delete(end - excess, end)
                    val tempSelection = end - excess
                    // setText fires this watcher again, but the text is now 100 long, so the
                    // branch is skipped and no loop follows.
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入100个字")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                wordNum = s
            }
        })
        // Set after the watcher is attached, so a prefilled description is counted and trimmed to
        // 100 like typed text.
        binding.etCharacterToPaintDesc.setText(paintBean.getDesc())
    }

    override fun initResponseListener() {
        // it.first is the result id, and -1 means the job was not started. For status 3, a success
        // also posts RefreshUserPointEvent and a failure shows PaintNumFinishDialog with
        // it.second. Other statuses see the permanent-membership dialog on failure, whose confirm
        // opens OpenVipActivity.
        viewModel.getGetPaintResult.observe(this) {
            if (SpUser.getStatus() == 3){
                if (it.first != -1) {
                    EventBusHelper.post(RefreshUserPointEvent())
                    PaintWordResultActivity.start(requireActivity(), it.first.toString(), true)
                }else{
                    DialogHelper.show(requireActivity(),
                        PaintNumFinishDialog(it.second!!)
                    )
                }
            }else{
                if (it.first != -1) {
                    PaintWordResultActivity.start(requireActivity(), it.first.toString(), true)
                }else{
                    DialogHelper.show(requireActivity(),
                        OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(OpenVipActivity::class.java)
                            }

                            override fun onCancel() {
                            }
                        })
                    )
                }
            }

        }
        viewModel.getGetPaintStyleResult.observe(this) {
            if (it != null) {
                if (it.list?.isNotEmpty() == true) {
                    // With a prefill, marks every style touchable and selects the one equal to
                    // paintBean.style before the list reaches the adapter, so the choice is
                    // already set when the list is first shown.
                    if (!TextUtils.isEmpty(paintBean.getDesc())) {
                        for (i in it.list!!.indices) {
                            it.list?.get(i)?.isTouch = true
                            if (it.list?.get(i)?.style == paintBean.style) {
                                it.list?.get(i)?.isSelect = true
                                lastStylePosition = i
                            } else {
                                it.list?.get(i)?.isSelect = false
                            }
                        }
                    }

                    adapterStyle.setNewInstance(it.list)
                }
            }
        }
        viewModel.getGetPaintHotResult.observe(this) {
            if (it != null) {
                if (it.list?.isNotEmpty() == true) {
                    // Copies each phrase into exampleBeanList before the list is handed to the
                    // adapter, whose clicks remove items from its data.
                    for (bean in it.list!!) {
                        exampleBeanList.add(bean)
                    }
                    adapterExample.setNewInstance(it.list)
                }
            }
        }
    }

    /**
     * Builds the three ratio choices. Each sizeID string is what checkData sends as resolution, so
     * picking index 1 sends "768:1024".
     */
    private fun initPaintDate(): ArrayList<PaintWordSizeBean> {
        var datas: ArrayList<PaintWordSizeBean> = arrayListOf()
        datas.add(
            PaintWordSizeBean(
                "768:768",
                R.mipmap.ic_paint_size_1
            )
        )
        datas.add(
            PaintWordSizeBean(
                "768:1024",
                R.mipmap.ic_paint_size_2
            )
        )
        datas.add(
            PaintWordSizeBean(
                "1024:768",
                R.mipmap.ic_paint_size_3
            )
        )
        return datas
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, dialog or screen:
     * empty text, sensitive words, missing style, missing ratio, no points for a non-member, then
     * too few points for the cost. content, style and resolution are assigned as each check
     * passes, so after a false return they may hold partial values.
     */
    fun checkData(): Boolean {
        if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        content = binding.etCharacterToPaintDesc.text.toString()
        // The text is trimmed, lowercased and passed through WordsTypeUtil.changeT_S before
        // matching, so case changes or surrounding spaces do not slip past SensitiveWordUtil.
        var str = content.trim().lowercase(Locale.ROOT)
        var levelBean: LevelBean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(str))
        if (levelBean.isFlag) {
            ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
            return false
        }
        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        style = adapterStyle.data[lastStylePosition].style
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        }
        resolution = adapterSize.data[lastSizePosition].sizeID
        // Only users with no points whose status is neither 2 nor 3 get NoMemberDialog.
        if (SpUser.getUserPoint() <= 0 && SpUser.getStatus() != 2 && SpUser.getStatus() != 3){
            DialogHelper.show(this, NoMemberDialog())
            return false
        }
        // Applies to every status: a cost of 10 with 5 points opens BuyScoreActivity instead of
        // sending.
        if (SpPaintConfig.getScoreConsume(1, "") > SpUser.getUserPoint()) {
            startActivity(BuyScoreActivity::class.java)
            return false
        }
        return true
    }


    /**
     * Runs on the main thread because it writes to the EditText. The new text goes through the
     * watcher and is cut to 100 characters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendEvent) {
        binding.etCharacterToPaintDesc.setText(event.getContent().toString())
    }


    override fun useEventBus(): Boolean {
        return true
    }

}
