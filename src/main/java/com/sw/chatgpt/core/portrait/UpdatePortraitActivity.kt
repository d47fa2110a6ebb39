/*
 * Edits an existing AI portrait. The screen opens with a serialized PortraitItemBean and fills the
 * relation, form-of-address and memory fields from it. It shows the voice choices in a female grid
 * and a male grid. Voice items come from the cached AISoundUtil list, or from
 * viewModel.getAiSound() when SpAiSound reports no cache, and both paths end in resetVoiceView,
 * which selects the portrait's current voice. Tapping a voice previews it through TempSpeechUtil,
 * while Confirm runs checkInfo, shows the loading dialog and sends the edited values to
 * viewModel.updatePortrait. A true result posts PortraitChangeEvent and closes the screen.
 */
package com.sw.chatgpt.core.portrait

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.core.portrait.adapter.SoundAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.core.portrait.dialog.ImgLoadingDialog
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBinding
import com.sw.chatgpt.event.PortraitChangeEvent
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.util.sound.SoundBean

class UpdatePortraitActivity : BaseMvvmActivity<ActivityUpdatePortraitBinding, PortraitViewModel>() {

    companion object {
        private const val PORTRAIT_BEAN = "PORTRAIT_BEAN"

        /**
         * Stores the bean in the intent under PORTRAIT_BEAN, where initIntentData reads it back
         * with getSerializableExtra and casts it to PortraitItemBean.
         */
        @JvmStatic
        fun start(context: Activity, bean: PortraitItemBean) {
            context.startActivity(
                Intent(
                    context,
                    UpdatePortraitActivity::class.java
                ).putExtra(PORTRAIT_BEAN, bean)
            )
        }
    }

    /**
     * Created in initData over maleArrayList and femaleArrayList. Each adapter keeps its own
     * selectItemData, and checkInfo reads both to decide which voice is sent.
     */
    var maleAdapter: SoundAdapter? = null
    var femaleAdapter: SoundAdapter? = null

    /**
     * The portrait being edited; when it is null, initPortraitInfoView shows a toast and finishes
     * the screen instead of filling the form.
     */
    private var nowPortraitItem: PortraitItemBean? = null
    /**
     * Set to the portrait's voice in initPortraitInfoView and used by resetVoiceView to preselect
     * an item. checkInfo overwrites it with the chosen item's id just before it is sent.
     */
    private var voiceId = 0
    /**
     * String form of the portrait id, passed as the first argument to updatePortrait.
     */
    private var imgCode = ""

    private var dialog: ImgLoadingDialog? = null

    /**
     * Voice items split by type: type 2 goes to the male list and every other type goes to the
     * female list. These list objects are the ones handed to the adapters, and the code changes
     * them in place and then calls notifyDataSetChanged.
     */
    var maleArrayList = ArrayList<SoundBean.Item>()
    var femaleArrayList = ArrayList<SoundBean.Item>()

    override fun getLayout(): Int {
        return R.layout.activity_update_portrait
    }

    override fun initIntentData() {
        nowPortraitItem =
            intent.getSerializableExtra(PORTRAIT_BEAN) as PortraitItemBean
    }

    override fun initResume() {
    }

    /**
     * Both grids use three columns. The item-click handlers in initListener and the setAddress
     * calls in initPortraitInfoView are skipped while the adapters are null, so this needs to run
     * before them.
     */
    override fun initData() {
        maleAdapter = SoundAdapter(this, maleArrayList)
        femaleAdapter = SoundAdapter(this, femaleArrayList)
        binding.rvVoiceListFemale.adapter = femaleAdapter
        binding.rvVoiceListFemale.layoutManager = GridLayoutManager(this, 3)
        binding.rvVoiceListMale.adapter = maleAdapter
        binding.rvVoiceListMale.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initView() {
        dialog = ImgLoadingDialog(this)
        // Female is marked selected here, so the initVoiceView(true) call below finds it already
        // selected and changes nothing. The list matching the tab left by initPortraitInfoView is
        // then shown, keeping any voice already chosen by resetVoiceView.
        binding.tvFemale.isSelected = true
        binding.tvMale.isSelected = false
        binding.tvUpdateConfirm.text = "修改AI人像"
        initVoiceView(true)
        initPortraitInfoView()
        // initPortraitInfoView sets the tab flags directly without touching the grids, so grid
        // visibility is synced to the chosen tab here. For example, a portrait whose voice is
        // non-zero and not yet in any list leaves only the male grid shown.
        binding.rvVoiceListFemale.visibility = if (binding.tvFemale.isSelected) View.VISIBLE else View.GONE
        binding.rvVoiceListMale.visibility = if (binding.tvMale.isSelected) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        // Tab taps go through initVoiceView, which does nothing when the tapped tab is already
        // selected.
        binding.tvFemale.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initVoiceView(true)
            }
        })
        binding.tvMale.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initVoiceView(false)
            }
        })
        binding.tvUpdateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog is shown only after checkInfo passes, and checkInfo also fills
                // voiceId. The dialog is cancelled in the updatePortraitResult observer.
                if (checkInfo()) {
                    if (dialog != null) {
                        dialog!!.show()
                    }
                    viewModel.updatePortrait(
                        imgCode,
                        binding.etInputRelation.text.toString(),
                        binding.etInputAddress.text.toString(),
                        binding.etInputMemory.text.toString(),
                        voiceId
                    )
                }
            }
        })
        // Registered only if initData has already created the adapter. A tap clears every isSpeak
        // flag in the male list and stops any preview, then starts one for the tapped item. The
        // greeting uses the current address text, so address 妈妈 gives 您好，亲爱的妈妈.
        if (maleAdapter != null) {
            maleAdapter!!.setOnItemClickListener { position ->
                for (item in maleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                TempSpeechUtil(this@UpdatePortraitActivity).stopSpeech()
                TempSpeechUtil(this@UpdatePortraitActivity).start(position,
                    maleArrayList[position],
                    "您好，亲爱的" + binding.etInputAddress.text,
                    object : TempSpeechUtil.SpeechStartListener {
                        // The speaking flag is set only when playback actually begins, for the
                        // position reported back. onCompleted clears it for all items.
                        override fun onBegin(position: Int) {
                            maleArrayList[position].isSpeak = true
                            if (maleAdapter != null) {
                                maleAdapter!!.notifyDataSetChanged()
                            }
                            SpeechUtil(this@UpdatePortraitActivity).setVoice(false)
                        }

                        override fun onCompleted() {
                            for (item in maleArrayList) {
                                if (item.isSpeak) {
                                    item.isSpeak = false
                                }
                            }
                            if (maleAdapter != null) {
                                maleAdapter!!.notifyDataSetChanged()
                            }
                        }
                    })
            }
        }
        // Same preview flow as the male grid, over femaleArrayList and femaleAdapter.
        if (femaleAdapter != null) {
            femaleAdapter!!.setOnItemClickListener { position ->
                for (item in femaleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                TempSpeechUtil(this@UpdatePortraitActivity).stopSpeech()
                TempSpeechUtil(this@UpdatePortraitActivity).start(position,
                    femaleArrayList[position],
                    "您好，亲爱的" + binding.etInputAddress.text,
                    object : TempSpeechUtil.SpeechStartListener {
                        override fun onBegin(position: Int) {
                            femaleArrayList[position].isSpeak = true
                            if (femaleAdapter != null) {
                                femaleAdapter!!.notifyDataSetChanged()
                            }
                            SpeechUtil(this@UpdatePortraitActivity).setVoice(false)
                        }

                        override fun onCompleted() {
                            for (item in femaleArrayList) {
                                if (item.isSpeak) {
                                    item.isSpeak = false
                                }
                            }
                            if (femaleAdapter != null) {
                                femaleAdapter!!.notifyDataSetChanged()
                            }
                        }
                    })
            }
        }
        // Keeps both adapters' address in step with the field on every edit, which includes the
        // setText done in initPortraitInfoView.
        binding.etInputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (femaleAdapter != null) {
                    femaleAdapter!!.setAddress(s.toString())
                }
                if (maleAdapter != null) {
                    maleAdapter!!.setAddress(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Checks the three text fields in order and stops at the first empty one with its own toast.
     * The voice check fails only when neither adapter has a selectItemData, whichever tab is
     * shown.
     */
    private fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(binding.etInputRelation.text.toString())) {
            ToastUtil.showAtCenter("请输入和TA的关系")
            return false
        }
        if (TextUtils.isEmpty(binding.etInputAddress.text.toString())) {
            ToastUtil.showAtCenter("请输入对TA的称呼")
            return false
        }
        if (TextUtils.isEmpty(binding.etInputMemory.text.toString())) {
            ToastUtil.showAtCenter("请输入和TA的回忆")
            return false
        }
        if (maleAdapter == null || maleAdapter!!.selectItemData == null) {
            if (femaleAdapter == null || femaleAdapter!!.selectItemData == null) {
                ToastUtil.showAtCenter("请选择人像的声音")
                return false
            }
        }
        // Reaching this line means at least one adapter has a selection. The female selection wins
        // when both have one; for example, no female selection and a male item with id 7 gives
        // voiceId 7.
        voiceId =
            (if (femaleAdapter?.selectItemData != null) femaleAdapter?.selectItemData?.id else maleAdapter?.selectItemData?.id)!!
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        val updateAIPortraitResult = viewModel.updatePortraitResult
        // Only a true result acts: it posts PortraitChangeEvent, cancels the loading dialog and
        // finishes the screen.
        updateAIPortraitResult.observe(this@UpdatePortraitActivity) {
            if (it) {
                EventBusHelper.post(PortraitChangeEvent())
                if (dialog != null) {
                    dialog!!.cancel()
                }
                finish()
            }
        }

        // Handles the network path that initPortraitInfoView starts when no cached list exists. A
        // null bean or an empty list leaves both grids empty. Otherwise items are appended with
        // the same type-2-is-male split as the cached path, and resetVoiceView reselects the
        // portrait's voice.
        viewModel.getAiSoundResult.observe(this) { aiSoundBean ->
            if (aiSoundBean != null) {
                if ((aiSoundBean.list?.size ?: 0) > 0) {
                    for (item in aiSoundBean.list!!) {
                        if (item.type == 2) {
                            maleArrayList.add(item)
                        } else {
                            femaleArrayList.add(item)
                        }
                    }
                    if (maleAdapter != null) {
                        maleAdapter!!.notifyDataSetChanged()
                    }
                    if (femaleAdapter != null) {
                        femaleAdapter!!.notifyDataSetChanged()
                    }
                    resetVoiceView(voiceId)
                }
            }
        }
    }

    /**
     * Copies the portrait into the form, picks the starting tab, and records imgCode and voiceId.
     * It then loads the voice lists from the cache or from the view model.
     */
    private fun initPortraitInfoView() {
        if (nowPortraitItem != null) {
            ImageUtils.loadRound(
                binding.ivAddPic,
                nowPortraitItem!!.imgUrl
            )
            binding.etInputRelation.setText(nowPortraitItem!!.relation)
            binding.etInputAddress.setText(nowPortraitItem!!.address)
            if (femaleAdapter != null) {
                femaleAdapter!!.setAddress(nowPortraitItem!!.address)
            }
            if (maleAdapter != null) {
                maleAdapter!!.setAddress(nowPortraitItem!!.address)
            }
            binding.etInputMemory.setText(nowPortraitItem!!.memory)
            // Voice 0 picks the female tab and any other value picks the male tab. resetVoiceView
            // may switch tabs again once the lists are known.
            if (nowPortraitItem!!.voice == 0) {
                binding.tvFemale.isSelected = true
                binding.tvMale.isSelected = false
            } else {
                binding.tvFemale.isSelected = false
                binding.tvMale.isSelected = true
            }
            imgCode = nowPortraitItem!!.id.toString() + ""
            voiceId = nowPortraitItem!!.voice!!
            // Both lists are cleared before either path fills them, so a repeated call does not
            // duplicate items.
            if (!SpAiSound.getAiSound()) {
                femaleArrayList.clear()
                maleArrayList.clear()
                viewModel.getAiSound()
            } else {
                femaleArrayList.clear()
                maleArrayList.clear()
                for (item in AISoundUtil.aiSoundList) {
                    if (item.type == 2) {
                        maleArrayList.add(item)
                    } else {
                        femaleArrayList.add(item)
                    }
                }
                if (maleAdapter != null) {
                    maleAdapter!!.notifyDataSetChanged()
                }
                if (femaleAdapter != null) {
                    femaleAdapter!!.notifyDataSetChanged()
                }
                resetVoiceView(voiceId)
            }
        } else {
            ToastUtil.show("人像获取失败，请稍后重试")
            finish()
        }
    }

    /**
     * Looks for id in the female list and then in the male list, and each scan stops at its first
     * match. initVoiceView runs before selectItemData is set, so any resetItem done while
     * switching tabs comes before the selection. Example: voice 5 opens on the male tab; if item 5
     * is in the female list, initVoiceView(true) switches to female and item 5 becomes its
     * selection. If the id is in neither list, nothing is selected and the tab stays as it was.
     */
    private fun resetVoiceView(id: Int) {
        for (item in femaleArrayList) {
            if (item.id == id) {
                initVoiceView(true)
                if (femaleAdapter != null) {
                    femaleAdapter!!.selectItemData = item
                }
                if (femaleAdapter != null) {
                    femaleAdapter!!.notifyDataSetChanged()
                }
                break
            }
        }
        for (item in maleArrayList) {
            if (item.id == id) {
                initVoiceView(false)
                if (maleAdapter != null) {
                    maleAdapter!!.selectItemData = item
                }
                if (maleAdapter != null) {
                    maleAdapter!!.notifyDataSetChanged()
                }
                break
            }
        }
    }

    /**
     * Acts only when the requested tab is not already selected, so taps on the current tab keep
     * its selection and playback. A switch updates both tab flags and grid visibility, clears
     * every isSpeak flag in both lists, and stops any preview. It then calls resetItem on both
     * adapters before refreshing them.
     */
    private fun initVoiceView(isFemale: Boolean) {
        if (isFemale) {
            if (!binding.tvFemale.isSelected) {
                binding.tvFemale.isSelected = true
                binding.tvMale.isSelected = false
                binding.rvVoiceListFemale.visibility = View.VISIBLE
                binding.rvVoiceListMale.visibility = View.GONE
                for (item in femaleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                for (item in maleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                TempSpeechUtil(this@UpdatePortraitActivity).stopSpeech()
                if (maleAdapter != null) {
                    maleAdapter!!.resetItem()
                }
                if (maleAdapter != null) {
                    maleAdapter!!.notifyDataSetChanged()
                }
                if (femaleAdapter != null) {
                    femaleAdapter!!.resetItem()
                }
                if (femaleAdapter != null) {
                    femaleAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            if (!binding.tvMale.isSelected) {
                binding.tvFemale.isSelected = false
                binding.tvMale.isSelected = true
                binding.rvVoiceListFemale.visibility = View.GONE
                binding.rvVoiceListMale.visibility = View.VISIBLE
                for (item in femaleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                for (item in maleArrayList) {
                    if (item.isSpeak) {
                        item.isSpeak = false
                    }
                }
                TempSpeechUtil(this@UpdatePortraitActivity).stopSpeech()
                if (femaleAdapter != null) {
                    femaleAdapter!!.resetItem()
                }
                if (femaleAdapter != null) {
                    femaleAdapter!!.notifyDataSetChanged()
                }
                if (maleAdapter != null) {
                    maleAdapter!!.resetItem()
                }
                if (maleAdapter != null) {
                    maleAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
