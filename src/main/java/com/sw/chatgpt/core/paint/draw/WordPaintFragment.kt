/*
 * Builds a screen where the user writes a picture description, picks one style and one size ratio,
 * and asks the view model to generate a picture. initData starts the style and example requests
 * and fills the fixed size list, and the view model observers then fill the style and example
 * adapters. Taps record the chosen rows in lastStylePosition and lastSizePosition. On confirm,
 * checkDate turns those positions and the text box into style, resolution and content, checks the
 * remaining count and the wording, and only then calls getPaintSend. A PaintBean given through
 * start() can prefill the description, style and size, and drawLimit is shared by the limit
 * observer, checkDate and the result observer.
 */
package com.sw.chatgpt.core.paint.draw

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.draw.model.WordPaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.adapter.PaintExampleAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintStyleAdapter
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentWordPaintBinding
import com.sw.chatgpt.event.PaintDescSendEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordPaintFragment : BaseMvvmFragment<FragmentWordPaintBinding, WordPaintViewModel>() {
    /**
     * Copied from SpUser when the limit result arrives and lowered by one after each successful
     * generation, never below zero; checkDate blocks sending while it is 0.
     */
    var drawLimit = 0 //绘画次数
    /**
     * Added to the text length for the counter label; nothing in this class assigns it, so the
     * label shows the plain length.
     */
    private var num = 0
    /**
     * When true for a user whose status is not 3, checkDate opens SubscriptionActivity instead of
     * sending; initPaintWay picks the tick icon from it.
     */
    var paintWay = false
    /**
     * Points cost read in initData and shown on the confirm button for status 3 users.
     */
    var reduceScore = 0
    var type = 0
    /**
     * Every example phrase received so far; tvDelete refills the example row from it after phrases
     * were used up by taps.
     */
    var exampleBeanList = ArrayList<String>()
    val adapterStyle by lazy { PaintStyleAdapter() }
    val adapterSize by lazy { PaintSizeAdapter() }
    val adapterExample by lazy { PaintExampleAdapter() }
    /**
     * -1 means nothing picked yet; checkDate refuses to send while either position is -1.
     */
    var lastStylePosition = -1 //记录上次选择的风格位置
    var lastSizePosition = -1

    /**
     * Runs on every resume, so the limit is fetched again and the button label follows the current
     * SpUser status.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        // Status 3 hides both free-channel labels, forces paintWay on and puts the point cost on
        // the button; any other status shows the labels and a plain button text.
        if (SpUser.getStatus() == 3) {
            binding.tvPaintFreeTourist.visibility = View.GONE
            binding.tvPaintFree.visibility = View.GONE
            paintWay = true
            initPaintWay()
            binding.tvPaintConfirm.text = "生成(消耗" + reduceScore + "积分)"
        } else {
            binding.tvPaintFree.visibility = View.VISIBLE
            binding.tvPaintFreeTourist.visibility = View.VISIBLE
            binding.tvPaintConfirm.text = "生成"
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_word_paint
    }

    /**
     * These three hold the last values checkDate accepted and are what getPaintSend receives.
     */
    var content = ""//描述
    var resolution: String = ""//尺寸
    var style: String = "" //风格
    override fun initIntentData() {
        @Suppress("DEPRECATION")
        paintBean = arguments?.getSerializable(PAINT_BEAN) as PaintBean
    }

    override fun initData() {
        // The cost is read once per view setup; initResume only formats it into the button text.
        reduceScore = SpPaintConfig.getScoreConsume(1, "")
        viewModel.getPaintHot()
        viewModel.getPaintStyle()
        // Styles are laid out in two rows that scroll sideways; sizes sit in a fixed three-column
        // grid.
        binding.rvPaintStyle.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle
        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        // The size list is local and fixed, so unlike styles and examples it needs no server
        // response.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize
        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterExample
    }

    var paintBean = PaintBean()
    override fun initView() {
        // A non-empty desc marks a prefilled request: all size rows become touched and only the
        // row whose sizeID equals paintBean.sizeId is selected. This only has an effect once
        // adapterSize holds the list from initPaintDate.
        if (!TextUtils.isEmpty(paintBean.desc)) {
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
        // Single choice: the first tap marks every row touched and selects the tapped one; later
        // taps move the selection, for example from 2 to 0 clears row 2 and sets row 0. Tapping
        // the selected row again changes nothing, so a choice cannot be cleared.
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            if (lastStylePosition == -1) {
                for (i in adapter.data.indices) {
                    (adapter.data[i] as PaintStyleBean.Item).isTouch = true
                }
                (adapter.data[position] as PaintStyleBean.Item).isSelect = true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position
            } else {
                if (position != lastStylePosition) {
                    (adapter.data[lastStylePosition] as PaintStyleBean.Item).isSelect = false
                    (adapter.data[position] as PaintStyleBean.Item).isSelect = true
                    adapterStyle.notifyDataSetChanged()
                    lastStylePosition = position
                }
            }
        }
        // Same single-choice handling as the style list, tracked by lastSizePosition.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                for (i in adapter.data.indices) {
                    (adapter.data[i] as PaintSizeBean).isTouch = true
                }
                (adapter.data[position] as PaintSizeBean).isSelect = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    (adapter.data[lastSizePosition] as PaintSizeBean).isSelect = false
                    (adapter.data[position] as PaintSizeBean).isSelect = true
                    adapterSize.notifyDataSetChanged()
                    lastSizePosition = position
                }
            }
        }
        // A tapped phrase is appended after a comma, or becomes the whole text when the box is
        // empty, and is then removed so it cannot be added twice.
        adapterExample.setOnItemClickListener { adapter, view, position ->
            val text = binding.etCharacterToPaintDesc.text
            if (text.isNotEmpty()) {
                //如果之前有内容，需要继续在后面添加数据
                val content = binding.etCharacterToPaintDesc.text.toString() + "," + adapter.data[position]
                binding.etCharacterToPaintDesc.setText(content)
            } else {
                binding.etCharacterToPaintDesc.setText(adapter.data[position].toString())
            }
            //删除原来数据
            adapter.data.removeAt(position)
            adapterExample.notifyDataSetChanged()
        }
        // Opens the description screen; a PaintDescSendEvent then replaces the text through
        // onRefreshTabOne.
        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 1)
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
                // Puts back the full example list so phrases removed by earlier taps can be picked
                // again.
                adapterExample.setList(exampleBeanList)
            }
        })

        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user info type of 3 is sent to LoginActivity; any other type must pass
                // checkDate before the request goes out.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkDate()) {
                        viewModel.getPaintSend(content, resolution, style)
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1)
                }
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            var wordNum //记录输入的内容
                    : CharSequence? = null
            var selectionStart = 0
            var selectionEnd = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            override fun afterTextChanged(s: Editable) {

                // Updates the counter on every change, including the change made by the setText
                // call below.
                val i = num + s.length
                binding.tvShowTextNum.text = "$i/100字"
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // wordNum is the text last passed to onTextChanged, so it is the same content as
                // s; past 100 characters the extra characters just before the cursor are dropped,
                // or the tail past 100 when the cursor is too close to the start.
                if (wordNum!!.length > 100) {
                    // Example: 103 characters with the cursor at 50 gives excess 3, so characters
                    // 47 to 49 are removed and the cursor lands on 47. With the cursor at 2 the
                    // tail from 100 to 102 is removed instead. The setText call fires this watcher
                    // again, but the text is then at most 100 long, so the branch does not repeat.
                    val excess = s.length - 100
                    val delStart = if (selectionEnd >= excess) selectionEnd - excess else 100
                    s.delete(delStart, delStart + excess)
                    val temSelection = minOf(delStart, s.length)
                    binding.etCharacterToPaintDesc.setText(s)
                    // The cursor goes back to where the deletion started, kept within the text.
                    binding.etCharacterToPaintDesc.setSelection(temSelection)
                    ToastUtil.show("最多输入100个字")
                }
            }
        })
        // Set after the watcher is attached, so a prefilled description also updates the counter
        // and is cut to 100 characters.
        binding.etCharacterToPaintDesc.setText(paintBean.desc)
    }

    override fun initResponseListener() {
        // The count is read back from SpUser rather than from the result object.
        viewModel.getLimitCountResult.observe(this) { bean ->
            drawLimit = SpUser.getDrawLimit()
            binding.tvPaintFreeTourist.text = "免费通道(预计60s,剩余" + drawLimit + "次)"
        }
        // first holds the new picture id, or -1 when the request was refused, with second as the
        // message for the status 3 dialog.
        viewModel.getPaintResult.observe(this) {
            if (SpUser.getStatus() == 3) {
                if (it.first != -1) {
                    if (drawLimit > 0) {
                        drawLimit--
                    }
                    PaintResultActivity.start(requireActivity(), it.first.toString(), 0, true)
                } else {
                    DialogHelper.show(requireActivity(), PaintNumFinishDialog(it.second))
                }

            } else {
                // Only this branch refreshes the free-channel label, since status 3 users have it
                // hidden.
                if (it.first != -1) {
                    if (drawLimit > 0) {
                        drawLimit--
                        binding.tvPaintFreeTourist.text = "免费通道(预计60s,剩余" + drawLimit + "次)"
                    }
                    PaintResultActivity.start(requireActivity(), it.first.toString(), 0, true)
                } else {
                    DialogHelper.show(requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }
                    }))
                }
            }
        }
        viewModel.getPaintStyleResult.observe(this) {
            // For a prefilled request the style whose style field equals paintBean.style is
            // selected and its index stored in lastStylePosition, so checkDate can send it without
            // a tap.
            if (it != null && !it.list.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(paintBean.desc)) {
                    for (i in 0 until (it.list?.size ?: 0)) {
                        it.list?.get(i)?.isTouch = true
                        val style = it.list?.get(i)?.style
                        if (style == paintBean.style) {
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
        viewModel.getPaintHotResult.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                // Every phrase is kept in exampleBeanList before the row is shown, giving tvDelete
                // its source for refilling.
                for (bean in it.list!!) {
                    exampleBeanList.add(bean)
                }
                adapterExample.setNewInstance(it.list)
            }
        }
    }


    private fun initPaintWay() {
        if (paintWay) {
            // paintWay true shows the unchecked icon and false the checked one.
            binding.tvPaintFreeTourist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_un_check, 0, 0, 0)
        } else {
            binding.tvPaintFreeTourist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_check, 0, 0, 0)
        }
    }

    private fun initPaintDate(): ArrayList<PaintSizeBean> {
        val paintSizeList: ArrayList<PaintSizeBean> = ArrayList()
        // Each sizeID string is what checkDate sends as resolution.
        paintSizeList.add(PaintSizeBean("768:768", R.mipmap.ic_paint_size_1))
        paintSizeList.add(PaintSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        paintSizeList.add(PaintSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return paintSizeList
    }

    //检测数据
    fun checkDate(): Boolean {
        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        } else {
            style = (adapterStyle.data[lastStylePosition]).style
        }
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        } else {
            resolution = adapterSize.data[lastSizePosition].sizeID
        }
        // Users whose status is not 3 get the subscription screen when paintWay is on, or the
        // membership dialog when no free draws are left; status 3 users get the daily limit dialog
        // at 0.
        if (SpUser.getStatus() != 3) {
            if (paintWay) {
                startActivity(SubscriptionActivity::class.java)
                return false
            } else {
                if (drawLimit == 0) {
                    DialogHelper.show(
                        requireActivity(),
                        OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }
                        })
                    )
                    return false
                }
            }
        } else {
            if (drawLimit == 0) {
                DialogHelper.show(requireActivity(), PaintNumFinishDialog("今日AI绘画已达上限，请明天再来！"))
                return false
            }
        }
        val text = binding.etCharacterToPaintDesc.text
        if (text == null || text.isEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        // The stored content keeps the user's spacing and case; only the copy used for the check
        // is trimmed, lowercased with Locale.ROOT and converted by changeT_S before the sensitive
        // word lookup.
        content = binding.etCharacterToPaintDesc.text.toString()
        val str = content.trim()
        val toLowerCase = str.lowercase(Locale.ROOT)
        val temString = WordsTypeUtil.changeT_S(toLowerCase)
        val bean = SensitiveWordUtil.contains(temString)
        if (bean.isFlag()) {
            ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
            return false
        }
        return true
    }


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

    /**
     * Turning this on lets the fragment receive PaintDescSendEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendEvent) {
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

}
