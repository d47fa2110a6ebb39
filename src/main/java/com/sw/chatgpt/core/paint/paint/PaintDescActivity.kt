/*
 * Builds a prompt string from tags. The view model's paintDescResult supplies categories, shown in
 * rvTab1, and their tag groups are flattened into one list shown in rvTab3. Tags enter msg in two
 * ways: the random button picks them itself, and PaintDescEvent posts are received on the main
 * thread. Both paths keep msg, tabNum and each category's isRed count moving together. The send
 * button posts msg as one of three events chosen by inputType and then closes the screen, while
 * lastTabOnePosition holds the one highlighted category for both the tab click and the event
 * handler.
 */
package com.sw.chatgpt.core.paint.paint

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.draw.dalle3.event.PaintDescSendDalleEvent
import com.sw.chatgpt.core.paint.draw.mj.event.PaintDescSendMjEvent
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescFirstAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescTabOneAdapter
import com.sw.chatgpt.databinding.ActivityPaintDescBinding
import com.sw.chatgpt.event.PaintDescEvent
import com.sw.chatgpt.event.PaintDescSendEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

class PaintDescActivity : BaseMvvmActivity<ActivityPaintDescBinding, PaintViewModel>() {

    /**
     * Index in mAdapterOne of the highlighted category; it starts at 0 because the first category
     * is marked selected when data arrives.
     */
    private var lastTabOnePosition = 0
    /**
     * Total number of tags chosen across all categories, shown in tvFlag.
     */
    private var tabNum = 0

    /**
     * Flattened tag groups: every inner list from every category, in category order, backing
     * rvTab3.
     */
    private var descBeanList: ArrayList<PaintDescBean.Item2> = arrayListOf()
    private var descTabOneBeanList: ArrayList<PaintDescBean.Item1> = arrayListOf()

    // Decides which send event is posted
    private var inputType = 0

    private val mAdapter by lazy { PaintDescFirstAdapter() }
    private val mAdapterOne by lazy { PaintDescTabOneAdapter() }
    /**
     * Indices into descBeanList already drawn by the random button, kept free of duplicates.
     */
    private var randomNumList: ArrayList<Int> = arrayListOf()
    /**
     * Comma-joined prompt text; an empty string means nothing has been chosen yet.
     */
    private var msg = ""

    companion object {
        private const val INT_PUT_TYPE = "INT_PUT_TYPE"
        @JvmStatic
        fun start(context: Activity,type:Int) {
            // The type extra is read back in initIntentData; a missing extra becomes 0, for which
            // send posts nothing.
            context.startActivity(Intent(context, PaintDescActivity::class.java).putExtra(INT_PUT_TYPE,type))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_desc
    }

    override fun initIntentData() {
        inputType = intent.getIntExtra(INT_PUT_TYPE,0)
    }

    override fun initData() {
        initToolBar()
        initTitle("咒语生成器")
        // The result arrives through paintDescResult, observed in initResponseListener.
        viewModel.getPaintDesc()
    }

    override fun initView() {
        binding.rvTab3.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTab3.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        binding.rvTab1.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTab1.adapter = mAdapterOne
        // Jumps the tag list to the first group whose first item has the tapped category's typeId,
        // then moves the highlight.
        mAdapterOne.setOnItemClickListener { adapter, view, position ->
            for (i in descBeanList.indices) {
                if ((adapter.data[position] as PaintDescBean.Item1).typeId == descBeanList[i].list?.firstOrNull()?.typeId) {
                    binding.rvTab3.scrollToPosition(i)
                    break
                }
            }

            // Clears the old highlight before setting the new one so only one category stays
            // selected.
            if (position != lastTabOnePosition) {
                (adapter.data[lastTabOnePosition] as PaintDescBean.Item1).isSelect = false
                (adapter.data[position] as PaintDescBean.Item1).isSelect = true
                mAdapterOne.notifyDataSetChanged()
                lastTabOnePosition = position
            }
        }
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //发送描述
                when(inputType){
                    // Values 1, 3 and 4 each pick one event type; any other value posts nothing,
                    // yet the screen still finishes.
                    1->{
                        EventBusHelper.post(PaintDescSendEvent(msg))
                    }
                    3->{
                        EventBusHelper.post(PaintDescSendMjEvent(msg))
                    }
                    4->{
                        EventBusHelper.post(PaintDescSendDalleEvent(msg))
                    }
                }
                finish()
            }
        })

        binding.tvRandom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Guards random.nextInt, which throws on a bound of 0 while no data has loaded.
                if (descBeanList.isEmpty()) {
                    ToastUtil.showAtCenter("等待咒语加载完成")
                    return
                }
                val random = Random()

                // Nine draws with duplicates skipped, so up to nine distinct groups are chosen;
                // e.g. draws 2, 5, 2 add only 2 and 5.
                for (i in 0..8) {
                    val nextInt = random.nextInt(descBeanList.size)
                    if (!randomNumList.contains(nextInt)) {
                        randomNumList.add(nextInt)
                    }
                }
                randomNumList.forEach {
                    //取出对应的 type id 和content
                    val randomNum = descBeanList[it].list?.size?.takeIf { size -> size > 0 }?.let { size -> random.nextInt(size) } ?: return@forEach
                    // In each chosen group one item index is drawn and marked; groups with a null
                    // or empty list are skipped.
                    descBeanList[it].list?.get(randomNum)?.isSelect = true //随机命中一个 并将此位置标记
                    //刷新一级的数量
                    for (i in mAdapterOne.data.indices) {
                        // Every category whose typeId matches the picked item gets its count
                        // raised, and the item's content is appended to msg after a comma.
                        if (mAdapterOne.data[i].typeId == descBeanList[it].list?.get(randomNum)?.typeId) {
                            mAdapterOne.data[i].isRed = mAdapterOne.data[i].isRed + 1
                            tabNum += 1
                            msg = if (msg.isNotEmpty()) {
                                "$msg,${descBeanList[it].list?.get(randomNum)?.content}"
                            } else {
                                "${descBeanList[it].list?.get(randomNum)?.content}"
                            }
                        }
                    }
                }
                // Resets the list so the newly marked items are redrawn.
                mAdapter.setList(descBeanList)
                mAdapterOne.notifyDataSetChanged()

                // Swaps the random button for the send button and the counter.
                binding.tvRandom.visibility = View.GONE
                binding.tvSend.visibility = View.VISIBLE
                binding.tvFlag.visibility = View.VISIBLE

                binding.tvFlag.text = Html.fromHtml("已经选择了<font color='#62C3FF'>${tabNum}</font>个Tag")
                binding.tvMsg.text = msg
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.paintDescResult.observe(this) {
            // A missing or empty result leaves the screen unchanged, so the random button keeps
            // showing its wait toast.
            it ?: return@observe

            it.list ?: return@observe

            if (it.list.isNullOrEmpty()) return@observe
            descTabOneBeanList = it.list as ArrayList<PaintDescBean.Item1>
            // Matches the starting value 0 of lastTabOnePosition.
            descTabOneBeanList[0].isSelect = true //第一个默认选中
            mAdapterOne.setNewInstance(descTabOneBeanList)
            // Each category's inner list must be non-null here, since the !! throws otherwise.
            it.list!!.forEach { item ->
                item.list!!.forEach { c ->
                    descBeanList.add(c)
                }
            }

            mAdapter.setNewInstance(descBeanList)
        }
    }

    override fun initResume() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescEvent) {
        // A tag picked by hand switches the buttons the same way a random pick does.
        if (binding.tvRandom.visibility == View.VISIBLE) {
            binding.tvRandom.visibility = View.GONE
            binding.tvSend.visibility = View.VISIBLE
            binding.tvFlag.visibility = View.VISIBLE
        }
        //刷新一级的数量
        for (i in mAdapterOne.data.indices) {
            // Only the first category with the event's typeId is updated.
            if (mAdapterOne.data[i].typeId == event.typeId) {
                if (event.isAdd) {
                    mAdapterOne.data[i].isRed = mAdapterOne.data[i].isRed + 1
                    tabNum += 1
                    msg =
                        if (msg.isNotEmpty()) {
                            "$msg,${event.typeName}"
                        } else {
                            event.typeName
                        }
                } else {
                    mAdapterOne.data[i].isRed = mAdapterOne.data[i].isRed - 1
                    // Removes the name together with its leading comma if present, else with its
                    // trailing comma; e.g. msg "a,b" minus b finds ",b" and gives "a", while minus
                    // a finds no ",a" and strips "a," to give "b". When this is the last tag, msg
                    // is simply emptied.
                    if (tabNum > 1) {
                        msg = if (msg.indexOf(",${event.typeName}") != -1) {
                            msg.replace(",${event.typeName}", "")
                        } else {
                            msg.replace("${event.typeName},", "")
                        }

                    } else {
                        msg = ""
                    }

                    tabNum -= 1
                }

                // Moves the highlight to the category that was just changed.
                if (lastTabOnePosition != i) {
                    mAdapterOne.data[lastTabOnePosition].isSelect = false
                    mAdapterOne.data[i].isSelect = true
                    lastTabOnePosition = i
                }
                mAdapterOne.notifyDataSetChanged()

                break
            }
        }
        // Counter and prompt are refreshed even if no category matched.
        binding.tvFlag.text = Html.fromHtml("已经选择了<font color='#62C3FF'>${tabNum}</font>个Tag")
        binding.tvMsg.text = msg
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
