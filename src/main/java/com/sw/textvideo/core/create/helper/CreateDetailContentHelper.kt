/*
 * Builds a form inside the given LinearLayout from a CreateDetailBean, inflating one row per item:
 * a text input when the item type is 1, a grid of options when it is 2, or a capped number input
 * when it is 3. Each row's listeners write the user's current answer back into that item's result
 * field, so the bean itself is the shared state that callers read after editing. initView starts
 * every row empty except for the chosen option, whose index comes from defaultPosition.
 * initDefaultView fills the rows from defaultList, shifted by one slot. Either method clears the
 * container first, so calling it again rebuilds the form instead of adding to it.
 */
package com.sw.textvideo.core.create.helper

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.create.adapter.CreateDetailTypeAdapter
import com.sw.textvideo.core.create.bean.CreateDetailBean
import com.sw.textvideo.core.create.bean.CreateDetailSelectItemBean
import java.util.regex.Pattern

/**
 * 输入框布局
 *
 */
class CreateDetailContentHelper(var context: Context, var viewGroup: LinearLayout) {


    /**
     * 动态添加布局，输入框，单选框
     *
     */
    fun initView(bean: CreateDetailBean) {
        //清除布局
        viewGroup.removeAllViews()
        //添加布局
        for (index in 0 until bean.list.size) {
            // Each element of bean.list is cast to Item and dispatched on its type. A type other
            // than 1, 2 or 3 matches no branch, so it adds no row and leaves that item's result
            // untouched.
            when ((bean.list[index] as CreateDetailBean.Item).type) {
                //1 输入框 2 选择框 3 输入限制
                1 -> {
                    // The row is inflated with no parent and added later with addView. The root's
                    // own layout_ attributes from the XML are therefore not applied, and the
                    // LinearLayout's default params are used.
                    val layoutInput = View.inflate(context, R.layout.layout_create_input, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //输入框
                    val etInput = layoutInput.findViewById<EditText>(R.id.et_input)
                    //输入框右侧数字
                    val tvInputNumber = layoutInput.findViewById<TextView>(R.id.tv_input_number)
                    //删除
                    val tvDelete = layoutInput.findViewById<TextView>(R.id.tv_delete)
                    // The title comes from the item, and its content field is used only as
                    // placeholder hint text, not as a prefilled value.
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    etInput.hint = (bean.list[index] as CreateDetailBean.Item).content
                    if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                        // The counter shows the current length in the highlight colour, followed
                        // by the limit. A freshly inflated input has no text, so with wordCount 50
                        // it reads 0/50.
                        tvInputNumber.text = Html.fromHtml("<font color='#7B59FF'>" + etInput.text.length + "</font>/" + (bean.list[index] as CreateDetailBean.Item).wordCount)
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        // A wordCount of zero or less hides the counter. The truncation steps in
                        // the watcher below are also skipped for such items, so their length is
                        // not capped here.
                        tvInputNumber.visibility = View.GONE
                    }
                    // The required marker is only shown or hidden. Nothing in this branch stops an
                    // empty required field from being left with an empty result.
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // Each row gets its own watcher, which captures this loop's index. Every
                    // keystroke therefore updates only bean.list[index] and this row's counter.
                    etInput.addTextChangedListener(object : TextWatcher {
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
                            // content starts as the raw text. It is replaced below only when
                            // characters are filtered out or the length limit is exceeded.
                            var content = s
                            //移除匹配默认正则的字符
                            val pattern = Pattern.compile(ConfigManager.instance.DEFAULT_REGEX)
                            // The pattern is compiled again on every change. find() only tests
                            // whether any match exists anywhere in the text, and replaceAll then
                            // removes every match at once.
                            val containsEmoji = pattern.matcher(s.toString())
                            // When something matched, the cleaned text is always written back,
                            // even if it is within the limit. That setText fires this same
                            // callback again with the cleaned text. If the cleaned text has no
                            // further match and fits the limit, the nested call writes nothing
                            // back, and the re-entry ends.
                            if (containsEmoji.find()) {
                                content = containsEmoji.replaceAll("")
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Truncation keeps the first wordCount characters. For
                                    // example, with wordCount 5, "abcdefg" becomes "abcde", and
                                    // the nested callback then sees length 5, which is not greater
                                    // than 5, so it stops.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.substring(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        )
                                    }
                                }
                                // setText moves the cursor away from the end, so setSelection puts
                                // it back after the last character; otherwise further typing would
                                // land in the wrong place. content is non-null at this point
                                // because replaceAll returned a String.
                                etInput.setText(content)
                                etInput.setSelection(content?.length!!)
                            } else {
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // With nothing to filter, the text is rewritten only when it
                                    // is too long. Ordinary typing within the limit therefore
                                    // never calls setText and never re-enters the watcher.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                        // Writing back the shortened text re-enters the callback
                                        // once. That nested call finds the length equal to the
                                        // limit and only records the result.
                                        etInput.setText(content)
                                        etInput.setSelection(content.length)
                                    }
                                }
                            }
                            // After a rewrite, the nested callback has already stored the same
                            // result and counter. The outer call then stores them again with
                            // identical values, so the final state is the same either way.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                                tvInputNumber.text =
                                    Html.fromHtml("<font color='#7B59FF'>" + content?.length + "</font>/" + (bean.list[index] as CreateDetailBean.Item).wordCount)
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                                // An empty field stores an empty result, so a cleared input reads
                                // as having no answer.
                                tvInputNumber.text =
                                    Html.fromHtml("<font color='#7B59FF'>" + content?.length + "</font>/100字")
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // Clearing goes through setText, so the watcher above runs and resets both the
                    // result and the counter; the delete action does not touch the bean directly.
                    // OnFastClickListener delivers the click through onViewClick.
                    tvDelete.setOnClickListener(object : OnFastClickListener() {
                        override fun onViewClick(view: View) {
                            etInput.setText("")
                        }
                    })
                    // Rows are appended in the order of bean.list, so the on-screen order matches
                    // the item indexes used by the listeners.
                    viewGroup.addView(layoutInput)
                }
                2 -> {
                    // An option row: the item's content holds the choices, the grid shows them,
                    // and an extra free-text area appears when the custom choice is picked.
                    val layoutInput = View.inflate(context, R.layout.layout_create_select, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //选项列表
                    val rvType = layoutInput.findViewById<RecyclerView>(R.id.rv_type)
                    //自定义输入区域
                    val clDefined = layoutInput.findViewById<ConstraintLayout>(R.id.cl_defined)
                    // This free-text field lives inside cl_defined. Its text becomes the item's
                    // result only while the custom option is selected, or whenever its own watcher
                    // fires.
                    val etDefined = layoutInput.findViewById<EditText>(R.id.et_defined)
                    //输入框右侧数字
                    val tvInputNumber = layoutInput.findViewById<TextView>(R.id.tv_input_number)
                    // The adapter is filled from the local list below. Selection state is kept on
                    // the CreateDetailSelectItemBean objects themselves and read back through
                    // adapter.data.
                    val adapter = CreateDetailTypeAdapter()
                    val list = ArrayList<CreateDetailSelectItemBean>()
                    // content must be non-null because of !!, and it is split on commas without
                    // trimming. For example, "短,中,自定义" gives three options, and a space after a
                    // comma would stay part of the option text.
                    val selectList =
                        (bean.list[index] as CreateDetailBean.Item).content!!.split(",")
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                        // Unlike the text row, this counter is plain text with no colouring. It
                        // starts from the empty custom field, for example 0/20.
                        tvInputNumber.text =
                            etDefined.text.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    // Every option starts unselected. The default selection is applied afterwards,
                    // by index.
                    for (item in selectList) {
                        list.add(CreateDetailSelectItemBean(item, false))
                    }
                    adapter.setNewInstance(list)
                    // Three columns, so five options lay out as one row of three and one row of
                    // two.
                    val layoutManager = GridLayoutManager(context, 3)
                    rvType.layoutManager = layoutManager
                    rvType.adapter = adapter
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // defaultPosition[index] must be a String holding an option index, and
                    // surrounding spaces are trimmed before parsing. For example, " 1" selects the
                    // second option, and its text becomes the initial result before any click. The
                    // index must be within the option count.
                    list[(bean.defaultPosition[index] as String).trim().toInt()].isSelect = true
                    (bean.list[index] as CreateDetailBean.Item).result =
                        adapter.data[(bean.defaultPosition[index] as String).trim().toInt()].content
                    // On each click, the loop visits every option. The clicked one is toggled or
                    // forced on, and all others are turned off, so at most one option is ever
                    // selected.
                    adapter.setOnItemClickListener { baseAdapter, view, position ->
                        for (i in 0 until baseAdapter.data.size) {
                            // For an item that is not required, clicking the selected option
                            // deselects it and empties the result. A required item always stays
                            // selected, so its result always holds some option's text.
                            if (i == position) {
                                //判断是否是必选项目
                                if (!(bean.list[index] as CreateDetailBean.Item).requiredField) {
                                    //若为选中状态 点击后变为未选中状态
                                    if ((baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect) {
                                        (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                            false
                                        //结果设置为空
                                        (bean.list[index] as CreateDetailBean.Item).result = ""

                                    } else {
                                        (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                            true
                                        //结果设置被选中项
                                        (bean.list[index] as CreateDetailBean.Item).result =
                                            (adapter.data[position] as CreateDetailSelectItemBean).content
                                    }
                                } else {
                                    (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                        true
                                    //结果设置被选中项
                                    (bean.list[index] as CreateDetailBean.Item).result =
                                        (adapter.data[position] as CreateDetailSelectItemBean).content
                                }
                            } else {
                                (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect = false
                            }
                        }
                        // This check runs after the loop, so it sees the new selection state. For
                        // example, with options A, B and 自定义, clicking 自定义 first sets the result
                        // to 自定义 and then replaces it with the custom field's current text, which
                        // may be empty.
                        if ((adapter.data[position] as CreateDetailSelectItemBean).content == "自定义" && (adapter.data[position] as CreateDetailSelectItemBean).isSelect) {
                            clDefined.visibility = View.VISIBLE
                            (bean.list[index] as CreateDetailBean.Item).result = etDefined.text.toString()
                        } else {
                            // Hiding the custom area leaves whatever was typed in etDefined. The
                            // result remains the option chosen in the loop.
                            clDefined.visibility = View.GONE
                        }
                        // Several options can change state in one click, so the whole grid is
                        // redrawn rather than a single cell.
                        adapter.notifyDataSetChanged()
                    }
                    // The custom field is filtered and capped the same way as the text row. Every
                    // change overwrites the item's result with the custom text.
                    etDefined.addTextChangedListener(object : TextWatcher {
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
                            // content starts as the typed text and is swapped for the filtered or
                            // shortened copy below.
                            var content = s
                            //移除匹配默认正则的字符
                            val pattern = Pattern.compile(ConfigManager.instance.DEFAULT_REGEX)
                            val containsEmoji = pattern.matcher(s.toString())
                            // A match anywhere triggers replaceAll and a write-back. The
                            // write-back re-enters this callback with the cleaned text.
                            if (containsEmoji.find()) {
                                content = containsEmoji.replaceAll("")
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Only the first wordCount characters are kept; with wordCount
                                    // 10, a 12-character input keeps its first 10.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                    }
                                }
                                // The write-back is followed by moving the cursor to the end,
                                // because setText does not leave it there.
                                etDefined.setText(content)
                                etDefined.setSelection(content?.length!!)
                            } else {
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Without a match, the field is rewritten only when it is
                                    // longer than the limit. This keeps normal typing from
                                    // re-entering the watcher.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                        etDefined.setText(content)
                                        etDefined.setSelection(content?.length!!)
                                    }
                                }
                            }
                            // The counter here is always recomputed from the final content, so it
                            // reflects the filtered and truncated length rather than the raw
                            // input.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                                tvInputNumber.text =
                                    content?.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                                // An empty custom field resets the counter to zero over the limit
                                // and clears the result. This also happens while the custom option
                                // is selected.
                                tvInputNumber.text = "0/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(layoutInput)
                }
                // A numeric row: the value is capped at wordCount instead of limiting the number
                // of characters.
                3 -> {
                    val layoutInput =
                        View.inflate(context, R.layout.layout_create_input_number, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //输入框
                    val etInput = layoutInput.findViewById<EditText>(R.id.et_input)
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    // The hint appends the cap, so content 时长 with wordCount 60 shows 时长(<=60).
                    etInput.hint =
                        (bean.list[index] as CreateDetailBean.Item).content + "(<=" + (bean.list[index] as CreateDetailBean.Item).wordCount + ")"
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    etInput.addTextChangedListener(object : TextWatcher {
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
                            // content keeps the raw text unless the value is over the cap.
                            var content = s

                            //限制输入字数
                            if (!TextUtils.isEmpty(s?.trim())) {
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // The trimmed text is parsed as an integer and compared with
                                    // wordCount. Typing 75 against a cap of 60 replaces the field
                                    // with 60, and the nested callback then parses 60, which is
                                    // not greater than 60, so it stops there.
                                    if (Integer.valueOf(
                                            content.toString().trim()
                                        ) > (bean.list[index] as CreateDetailBean.Item).wordCount
                                    ) {
                                        content = (bean.list[index] as CreateDetailBean.Item).wordCount.toString()
                                        etInput.setText(content)
                                        etInput.setSelection(content.length)
                                    }
                                }
                            }
                            // The stored result is the field text as typed, including spaces,
                            // unless it was clamped. An empty field stores an empty result.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // The numeric row is added after any rows for earlier items, keeping the index
                    // order.
                    viewGroup.addView(layoutInput)
                }
            }
        }
    }

    /**
     * 默认设置
     */
    fun initDefaultView(bean: CreateDetailBean) {
        //清除布局
        viewGroup.removeAllViews()
        //添加布局
        for (index in 0 until bean.list.size) {
            when ((bean.list[index] as CreateDetailBean.Item).type) {
                //1 输入框 2 选择框 3 输入限制
                1 -> {
                    // initDefaultView builds the same three row kinds as initView. The difference
                    // is that each row is prefilled from bean.defaultList before its listeners are
                    // attached.
                    val layoutInput = View.inflate(context, R.layout.layout_create_input, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //输入框
                    val etInput = layoutInput.findViewById<EditText>(R.id.et_input)
                    //删除
                    val tvDelete = layoutInput.findViewById<TextView>(R.id.tv_delete)
                    //输入框右侧数字
                    val tvInputNumber = layoutInput.findViewById<TextView>(R.id.tv_input_number)
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    etInput.hint = (bean.list[index] as CreateDetailBean.Item).content
                    // Item i reads defaultList[i + 1], so element 0 of defaultList is never used
                    // here; for example, item 0 takes defaultList[1]. The text is set before the
                    // watcher is added, so this prefilled value is not filtered or truncated.
                    etInput.setText(bean.defaultList[index + 1].toString())
                    if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                        // The counter starts from the prefilled length, so a 12-character default
                        // with wordCount 30 shows 12/30.
                        tvInputNumber.text =
                            etInput.text.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // Because the watcher is attached only afterwards, setting the text did not
                    // update the bean. The result is therefore copied from the default here, and
                    // an empty default gives an empty result.
                    if (!TextUtils.isEmpty(bean.defaultList[index + 1].toString())) {
                        (bean.list[index] as CreateDetailBean.Item).result =
                            bean.defaultList[index + 1].toString()
                    } else {
                        (bean.list[index] as CreateDetailBean.Item).result = ""
                    }
                    // From here on, edits follow the same filter, cap and record steps as in
                    // initView, writing into this item's result.
                    etInput.addTextChangedListener(object : TextWatcher {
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
                            // content holds the raw text until filtering or truncation replaces
                            // it.
                            var content = s
                            //移除匹配默认正则的字符
                            val pattern = Pattern.compile(ConfigManager.instance.DEFAULT_REGEX)
                            val containsEmoji = pattern.matcher(s.toString())
                            // Any match triggers removal of all matches and a write-back. The
                            // write-back re-enters the callback once with the cleaned text.
                            if (containsEmoji.find()) {
                                content = containsEmoji.replaceAll("")
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Truncation keeps the first wordCount characters, so "abcdef"
                                    // with wordCount 4 becomes "abcd".
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.substring(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        )
                                    }
                                }
                                // The cursor is moved to the end after the rewrite so the user
                                // keeps typing after the last character.
                                etInput.setText(content)
                                etInput.setSelection(content?.length!!)
                            } else {
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Without a match, the text is written back only when it is
                                    // over the limit. Edits within the limit leave the field
                                    // untouched.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                        etInput.setText(content)
                                        etInput.setSelection(content.length)
                                    }
                                }
                            }
                            // Unlike initView's text row, the counter here is plain text and shows
                            // the item's own limit in both the filled and the empty case.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                                tvInputNumber.text =
                                    content?.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                                tvInputNumber.text = "0/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // Clearing through setText lets the watcher reset the result and the counter.
                    tvDelete.setOnClickListener(object : OnFastClickListener() {
                        override fun onViewClick(view: View) {
                            etInput.setText("")
                        }
                    })
                    // The prefilled text row joins the container in item order.
                    viewGroup.addView(layoutInput)
                }
                2 -> {
                    // The option row is built as in initView, except that the default selection
                    // comes from defaultList.
                    val layoutInput = View.inflate(context, R.layout.layout_create_select, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //选项列表
                    val rvType = layoutInput.findViewById<RecyclerView>(R.id.rv_type)
                    //自定义输入区域
                    val clDefined = layoutInput.findViewById<ConstraintLayout>(R.id.cl_defined)
                    // The custom text field starts empty here; no default text is loaded into it.
                    val etDefined = layoutInput.findViewById<EditText>(R.id.et_defined)
                    //输入框右侧数字
                    val tvInputNumber = layoutInput.findViewById<TextView>(R.id.tv_input_number)
                    val adapter = CreateDetailTypeAdapter()
                    val list = ArrayList<CreateDetailSelectItemBean>()
                    // The comma-separated content is split into options exactly as in initView,
                    // and it must not be null.
                    val selectList =
                        (bean.list[index] as CreateDetailBean.Item).content!!.split(",")
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    // The counter starts at zero over the limit, because the custom field has not
                    // been filled.
                    if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                        tvInputNumber.text =
                            etDefined.text.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    // All options start unselected before the default is applied.
                    for (item in selectList) {
                        list.add(CreateDetailSelectItemBean(item, false))
                    }
                    adapter.setNewInstance(list)
                    // Options are shown three per row.
                    val layoutManager = GridLayoutManager(context, 3)
                    rvType.layoutManager = layoutManager
                    rvType.adapter = adapter
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // For option items, defaultList holds the index of the chosen option as a
                    // String, not its text. It is parsed without trimming, whereas initView trims
                    // defaultPosition. For example, "2" selects the third option and stores its
                    // text as the result.
                    list[Integer.parseInt(bean.defaultList[index + 1] as String)].isSelect = true
                    (bean.list[index] as CreateDetailBean.Item).result =
                        adapter.data[Integer.parseInt(bean.defaultList[index + 1] as String)].content
                    // The click handling matches initView's: only one option stays selected, and a
                    // required item cannot be deselected.
                    adapter.setOnItemClickListener { baseAdapter, view, position ->
                        for (i in 0 until baseAdapter.data.size) {
                            // Only the clicked position can become selected. Every other option is
                            // cleared in the same pass.
                            if (i == position) {
                                //判断是否是必选项目
                                if (!(bean.list[index] as CreateDetailBean.Item).requiredField) {
                                    //若为选中状态 点击后变为未选中状态
                                    if ((baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect) {
                                        (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                            false
                                        //结果设置为空
                                        (bean.list[index] as CreateDetailBean.Item).result = ""

                                    } else {
                                        (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                            true
                                        //结果设置被选中项
                                        (bean.list[index] as CreateDetailBean.Item).result =
                                            (adapter.data[position] as CreateDetailSelectItemBean).content
                                    }
                                } else {
                                    (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect =
                                        true
                                    //结果设置被选中项
                                    (bean.list[index] as CreateDetailBean.Item).result =
                                        (adapter.data[position] as CreateDetailSelectItemBean).content
                                }
                            } else {
                                (baseAdapter.data[i] as CreateDetailSelectItemBean).isSelect = false
                            }
                        }
                        // Picking the custom option shows the free-text area and takes its current
                        // text as the result.
                        if ((adapter.data[position] as CreateDetailSelectItemBean).content == "自定义" && (adapter.data[position] as CreateDetailSelectItemBean).isSelect) {
                            clDefined.visibility = View.VISIBLE
                            (bean.list[index] as CreateDetailBean.Item).result = etDefined.text.toString()
                        } else {
                            // Choosing any other option hides the free-text area; the result stays
                            // the option's text.
                            clDefined.visibility = View.GONE
                        }
                        // The grid is fully redrawn because the selection may have moved between
                        // cells.
                        adapter.notifyDataSetChanged()
                    }
                    // Edits to the custom field are filtered and capped as in initView, and each
                    // change replaces the item's result.
                    etDefined.addTextChangedListener(object : TextWatcher {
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
                            // content holds the raw custom text until it is cleaned or shortened.
                            var content = s
                            //移除匹配默认正则的字符
                            val pattern = Pattern.compile(ConfigManager.instance.DEFAULT_REGEX)
                            val containsEmoji = pattern.matcher(s.toString())
                            // A match leads to removing all matches and writing the text back.
                            // That write-back fires this callback once more.
                            if (containsEmoji.find()) {
                                content = containsEmoji.replaceAll("")
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Text over the limit is cut to its first wordCount characters
                                    // before the write-back.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                    }
                                }
                                // The cursor is placed after the last character once the cleaned
                                // text is set.
                                etDefined.setText(content)
                                etDefined.setSelection(content?.length!!)
                            } else {
                                //限制输入字数
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    // Within the limit and with no match, nothing is written back.
                                    if (content?.length!! > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                        content = content.subSequence(
                                            0,
                                            (bean.list[index] as CreateDetailBean.Item).wordCount
                                        ).toString()
                                        etDefined.setText(content)
                                        etDefined.setSelection(content?.length!!)
                                    }
                                }
                            }
                            // The counter and the result always follow the final text, after
                            // cleaning and truncation.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                                tvInputNumber.text =
                                    content?.length.toString() + "/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                                // An emptied custom field shows zero over the limit and clears the
                                // result.
                                tvInputNumber.text = "0/" + (bean.list[index] as CreateDetailBean.Item).wordCount
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(layoutInput)
                }
                3 -> {
                    // A prefilled numeric row whose value is capped at wordCount.
                    val layoutInput =
                        View.inflate(context, R.layout.layout_create_input_number, null)
                    //标题
                    val tvTitle = layoutInput.findViewById<TextView>(R.id.tv_title)
                    //必填字段 *
                    val tvRequest = layoutInput.findViewById<TextView>(R.id.tv_request)
                    //输入框
                    val etInput = layoutInput.findViewById<EditText>(R.id.et_input)
                    tvTitle.text = (bean.list[index] as CreateDetailBean.Item).title
                    // The hint shows the cap beside the item's content text, in the form
                    // content(<=cap).
                    etInput.hint =
                        (bean.list[index] as CreateDetailBean.Item).content + "(<=" + (bean.list[index] as CreateDetailBean.Item).wordCount + ")"
                    // defaultList[index + 1] must be a CharSequence for this cast. It is set
                    // before the watcher exists, so a default above the cap is not clamped here.
                    etInput.setText(bean.defaultList[index + 1] as CharSequence)
                    if ((bean.list[index] as CreateDetailBean.Item).requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // The default value becomes the result directly, since setting the text did
                    // not go through the watcher.
                    if (!TextUtils.isEmpty(bean.defaultList[index + 1].toString())) {
                        (bean.list[index] as CreateDetailBean.Item).result =
                            bean.defaultList[index + 1].toString()
                    } else {
                        (bean.list[index] as CreateDetailBean.Item).result = ""
                    }
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        // Edits are checked against the cap as in initView, but the text is not
                        // trimmed before the emptiness test or the parse.
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // content keeps the typed text unless it is replaced by the cap.
                            var content = s

                            //限制输入字数
                            if (!TextUtils.isEmpty(s)) {
                                if ((bean.list[index] as CreateDetailBean.Item).wordCount > 0) {
                                    if (!TextUtils.isEmpty(s)) {
                                        // A value above wordCount is replaced by wordCount, so 120
                                        // with a cap of 100 becomes 100. The nested callback sees
                                        // 100, which is not above the cap, and stops.
                                        if (Integer.valueOf(content.toString()) > (bean.list[index] as CreateDetailBean.Item).wordCount) {
                                            content = (bean.list[index] as CreateDetailBean.Item).wordCount.toString()
                                            etInput.setText(content)
                                            etInput.setSelection(content.length)
                                        }
                                    }
                                }
                            }
                            // The result stores the field text, or an empty string once the field
                            // is cleared.
                            if (!TextUtils.isEmpty(content)) {
                                (bean.list[index] as CreateDetailBean.Item).result = content.toString()
                            } else {
                                (bean.list[index] as CreateDetailBean.Item).result = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // The numeric row is appended last for its item, which completes the rebuild
                    // of that index.
                    viewGroup.addView(layoutInput)
                }
            }
        }
    }
}
