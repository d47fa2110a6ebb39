/*
 * Builds a dynamic form inside a LinearLayout from a CreateDetailBean, inflating one row per entry
 * of bean.list according to its type. Type 1 is a free-text field with an optional character cap
 * and counter. Type 2 is a three-column single-choice grid of comma-separated options with a
 * custom text field. Type 3 is a numeric field whose value is clamped to wordCount. Neither method
 * returns anything: every row's listeners write the user's current value into bean.list[j].result,
 * so the bean is both the form's model and its output. initView starts with empty fields and takes
 * preselected options from bean.defaultPosition, while initDefaultView prefills every row from
 * bean.defaultList, where row j reads entry j + 1.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.create.adapter.CreateDetailTypeAdapter
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean
import java.util.regex.Pattern

/**
 * Holds only the context used to inflate rows and the container that receives them. No form state
 * is kept here, since all values live in the bean passed to each method.
 */
class CreateDetailContentHelper(
    var context: Context,
    var viewGroup: LinearLayout
) {


    /**
     * Renders a fresh form whose text fields start empty; select rows get their preselected option
     * from bean.defaultPosition[j]. Every listener captures its own loop index j and looks up
     * bean.list[j] on each event, so bean.list must keep its order and size while these views
     * live. Entries whose type is not 1, 2 or 3 add no row and leave their result untouched.
     */
    fun initView(bean: CreateDetailBean) {
        // Clearing first keeps a repeated call from stacking a second copy of every row; listeners
        // on the removed views still hold the bean, but those views are no longer shown.
        viewGroup.removeAllViews();
        for (j in bean.list.indices) {
            when (bean.list[j].type) {
                1 -> {
                    // Inflating with a null parent means the row root's own layout_* attributes
                    // are not applied, and addView later gives it the container's default layout
                    // params.
                    val view = View.inflate(context, R.layout.layout_create_input, null);
                    // The !! makes a missing id in the layout fail right here with a
                    // NullPointerException, not later inside a listener.
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val etInput = view.findViewById<EditText>(R.id.et_input)!!
                    val tvInputNumber = view.findViewById<TextView>(R.id.tv_input_number)!!
                    tvTitle.text = bean.list[j].title
                    etInput.hint = bean.list[j].content
                    if (bean.list[j].wordCount > 0) {
                        // The counter is seeded from the field's length at inflate time, before
                        // any watcher is attached; an empty field with wordCount 20 shows "0/20".
                        tvInputNumber.text = "${etInput.text.length}/${bean.list[j].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        // A wordCount of 0 or less means no cap: the counter is hidden and the
                        // watcher never truncates, though it still rewrites the hidden counter's
                        // text.
                        tvInputNumber.visibility = View.GONE
                    }
                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // The watcher keeps the field free of characters matched by the configured
                    // pattern, enforces the cap and mirrors the field into result on every edit.
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        // Runs after each change to the text. It first filters and caps the text,
                        // rewriting the field when needed, and only then records the final value
                        // and updates the counter.
                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            var d = text
                            // The pattern is compiled on each call from ConfigManager's current
                            // DEFAULT_REGEX, so a changed value takes effect from the next
                            // keystroke without rebuilding the form.
                            val pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                            val matcher = pattern.matcher(text.toString())
                            // Any match means the text holds disallowed characters. Every match is
                            // removed and the remainder is cut to wordCount; if removal leaves 8
                            // characters and wordCount is 5, only the first 5 are kept.
                            if (matcher.find()) {
                                val input = matcher.replaceAll("")
                                var result: String? = input
                                if (bean.list[j].wordCount > 0) {
                                    result = if (input!!.length > bean.list[j].wordCount) {
                                        input.substring(0, bean.list[j].wordCount)
                                    } else {
                                        input
                                    }
                                }
                                // setText fires this watcher again with the cleaned text before
                                // this call returns. That nested pass records its own result, and
                                // then this outer pass records d over it.
                                etInput.setText(result)
                                // Puts the cursor after the last kept character, so typing
                                // continues at the end of the rewritten text.
                                etInput.setSelection(result!!.length)
                                d = result
                            } else {
                                if (bean.list[j].wordCount > 0) {
                                    // With no disallowed characters only the cap applies. For
                                    // example, wordCount 10 and a pasted "abcdefghijkl" becomes
                                    // "abcdefghij", and the counter reads "10/10".
                                    if (text!!.length > bean.list[j].wordCount) {
                                        val input = text.subSequence(0, bean.list[j].wordCount).toString()
                                        etInput.setText(input)
                                        etInput.setSelection(input.length);
                                        d = input
                                    }
                                }
                            }

                            // Null or empty text records "" rather than leaving the previous value
                            // in place, and the counter falls back to "0/wordCount".
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                                tvInputNumber.text = "${d?.length}/${bean.list[j].wordCount}"
                            } else {
                                bean.list[j].result = ""
                                tvInputNumber.text = "0/${bean.list[j].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(view);
                }
                // A select row: a grid of options built from content, plus a hidden panel with its
                // own capped text field for a custom answer.
                2 -> {
                    val view = View.inflate(context, R.layout.layout_create_select, null);
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val rvType = view.findViewById<RecyclerView>(R.id.rv_type)!!
                    val clDefined = view.findViewById<ConstraintLayout>(R.id.cl_defined)!!
                    val etDefined = view.findViewById<EditText>(R.id.et_defined)!!
                    val tvInputNumber = view.findViewById<TextView>(R.id.tv_input_number)!!
                    val adapter = CreateDetailTypeAdapter()
                    val selectList = mutableListOf<CreateDetailSelectItemBean>()
                    // Options come from content split on commas with no trimming, so "A, B" yields
                    // "A" and " B". The !! requires content to be non-null for a type 2 entry, and
                    // every option starts unselected.
                    val selectArr = bean.list[j].content?.split(",")!!
                    tvTitle.text = bean.list[j].title
                    if (bean.list[j].wordCount > 0) {
                        // This counter belongs to the custom text field, not to the option grid.
                        tvInputNumber.text = "${etDefined.text.length}/${bean.list[j].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    for (select in selectArr) {
                        selectList.add(CreateDetailSelectItemBean(select, false))
                    }
                    adapter.setNewInstance(selectList)
                    // With three columns, five options fill one full row and a second row of two.
                    rvType.layoutManager = GridLayoutManager(context, 3);
                    rvType.adapter = adapter;
                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // The default selection is applied before any click. defaultPosition[j] is a
                    // string index that is trimmed and then parsed, so " 2" selects the third
                    // option and records its text as result. The value must parse and fall within
                    // the option count, or this throws.
                    selectList[bean.defaultPosition[j].trim().toInt()].isSelect = true
                    bean.list[j].result = adapter.data[bean.defaultPosition[j].trim().toInt()].content
                    // Gives single-choice behaviour: the clicked item is set and every other item
                    // is cleared, so at most one is selected. In an optional row, clicking the
                    // selected item clears it and result becomes "". In a required row the clicked
                    // item always ends up selected, so once defaulted the row always has exactly
                    // one choice.
                    adapter.setOnItemClickListener { adapter1, _, position ->
                        for (index in adapter1.data.indices) {
                            if (index == position) {
                                if (!bean.list[j].requiredField) {
                                    //非必填
                                    val select = adapter1.data[index] as CreateDetailSelectItemBean
                                    if (select.isSelect) {
                                        select.isSelect = false
                                        bean.list[j].result = ""
                                    } else {
                                        select.isSelect = true
                                        bean.list[j].result = (adapter.data[position] as CreateDetailSelectItemBean).content
                                    }
                                } else {
                                    val select = adapter1.data[index] as CreateDetailSelectItemBean
                                    select.isSelect = true
                                    bean.list[j].result = (adapter.data[position] as CreateDetailSelectItemBean).content
                                }
                            } else {
                                val select = adapter1.data[index] as CreateDetailSelectItemBean
                                select.isSelect = false
                            }
                        }
                        // When the clicked item is the 自定义 option and it is now selected, the
                        // custom panel is shown and result switches to whatever is already typed
                        // there, possibly "". Choosing any other option, or deselecting this one,
                        // hides the panel but keeps its text for later.
                        if ((adapter.data[position] as CreateDetailSelectItemBean).content == "自定义" && (adapter.data[position] as CreateDetailSelectItemBean).isSelect) {
                            clDefined.visibility = View.VISIBLE
                            bean.list[j].result = etDefined.text.toString()
                        } else {
                            clDefined.visibility = View.GONE
                        }
                        // Refreshes every cell, since a single click can change the state of two
                        // items.
                        adapter.notifyDataSetChanged()
                    }
                    // Applies the same filter and cap rules as the type 1 field, but to the custom
                    // answer. It writes result without checking which option is selected; edits
                    // reach it only through the panel that the click listener shows.
                    etDefined.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Same steps as the type 1 watcher. A nested setText pass records
                            // first, and then this pass records d.
                            var d = text
                            val pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                            val matcher = pattern.matcher(text.toString())
                            if (matcher.find()) {
                                val input = matcher.replaceAll("")
                                var result: String? = input
                                if (bean.list[j].wordCount > 0) {
                                    result = if (input!!.length > bean.list[j].wordCount) {
                                        input.substring(0, bean.list[j].wordCount)
                                    } else {
                                        input
                                    }
                                }
                                // Rewriting the field re-enters this watcher with the cleaned text
                                // before this call continues.
                                etDefined.setText(result)
                                etDefined.setSelection(result!!.length)
                                d = result
                            } else {
                                if (bean.list[j].wordCount > 0) {
                                    if (text!!.length > bean.list[j].wordCount) {
                                        val input = text.subSequence(0, bean.list[j].wordCount).toString()
                                        etDefined.setText(input)
                                        etDefined.setSelection(input.length);
                                        d = input
                                    }
                                }
                            }


                            // Whenever the custom text changes, the row's result is replaced by
                            // that text, or by "" when the field is emptied.
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                                tvInputNumber.text = "${d?.length}/${bean.list[j].wordCount}"
                            } else {
                                bean.list[j].result = ""
                                tvInputNumber.text = "0/${bean.list[j].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })


                    viewGroup.addView(view);
                }
                // A numeric row: here wordCount is a maximum value rather than a character count,
                // and no counter is shown.
                3 -> {
                    val view = View.inflate(context, R.layout.layout_create_input_number, null);
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val etInput = view.findViewById<EditText>(R.id.et_input)!!
                    tvTitle.text = bean.list[j].title
                    // The hint carries the limit; content "Count" with wordCount 50 gives
                    // "Count(<=50)".
                    etInput.hint = bean.list[j].content + "(<=" + bean.list[j].wordCount + ")"

                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }

                    // Clamps any value above wordCount down to wordCount and mirrors the field
                    // into result.
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            var d = text
                            // Spaces are trimmed before the value is compared with the cap. Text
                            // that is not a whole number makes the parse throw; the layout's input
                            // type is expected to prevent that.
                            if (!TextUtils.isEmpty(text?.trim()) && bean.list[j].wordCount > 0) {
                                // Comparing as BigInteger stops a long run of digits from
                                // overflowing an Int parse. With wordCount 100, input "150" is
                                // replaced by "100"; that setText re-enters this watcher, where
                                // 100 is not above the cap, so it is simply recorded.
                                if (text?.trim().toString().toBigInteger() > bean.list[j].wordCount.toBigInteger()) {
                                    d = bean.list[j].wordCount.toString()
                                    etInput.setText(d)
                                    etInput.setSelection(d.length);
                                }
                            }
                            // result holds the raw text, spaces included, or the clamped cap when
                            // clamping happened.
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                            } else {
                                bean.list[j].result = ""
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) {

                        }

                    })


                    viewGroup.addView(view);
                }
            }
        }
    }

    /**
     * Renders the same rows as initView but prefilled from bean.defaultList, where row j reads
     * entry j + 1. defaultList therefore needs at least bean.list.size + 1 entries, and entry 0 is
     * not read here. Each result is seeded from its default at once, so a row the user never
     * touches still reports that default.
     */
    fun initDefaultView(bean: CreateDetailBean) {
        viewGroup.removeAllViews();
        for (j in bean.list.indices) {
            when (bean.list[j].type) {
                1 -> {
                    val view = View.inflate(context, R.layout.layout_create_input, null);
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val etInput = view.findViewById<EditText>(R.id.et_input)!!
                    val tvInputNumber = view.findViewById<TextView>(R.id.tv_input_number)!!
                    tvTitle.text = bean.list[j].title
                    etInput.hint = bean.list[j].content
                    // The default is set before the watcher is attached, so it is neither filtered
                    // nor capped and does not pass through onTextChanged. The counter below reads
                    // its length, giving "7/20" for a 7-character default.
                    etInput.setText(bean.defaultList[j + 1].toString())
                    if (bean.list[j].wordCount > 0) {
                        tvInputNumber.text = "${etInput.text.length}/${bean.list[j].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // result copies the default directly, or takes "" when the default's text is
                    // empty.
                    if (!TextUtils.isEmpty(bean.defaultList[j + 1].toString())) {
                        bean.list[j].result = bean.defaultList[j + 1].toString()
                    } else {
                        bean.list[j].result = ""
                    }
                    // Same filtering, capping and recording as the type 1 watcher in initView, now
                    // starting from the prefilled text.
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Each later edit, including deleting the default, goes through the
                            // same filter-cap-record steps. A rewrite via setText re-enters this
                            // watcher before the outer pass records d.
                            var d = text
                            val pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                            val matcher = pattern.matcher(text.toString())
                            if (matcher.find()) {
                                val input = matcher.replaceAll("")
                                var result: String? = input
                                if (bean.list[j].wordCount > 0) {
                                    result = if (input!!.length > bean.list[j].wordCount) {
                                        input.substring(0, bean.list[j].wordCount)
                                    } else {
                                        input
                                    }
                                }
                                etInput.setText(result)
                                etInput.setSelection(result!!.length)
                                d = result
                            } else {
                                if (bean.list[j].wordCount > 0) {
                                    if (text!!.length > bean.list[j].wordCount) {
                                        val input = text.subSequence(0, bean.list[j].wordCount).toString()
                                        etInput.setText(input)
                                        etInput.setSelection(input.length);
                                        d = input
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                                tvInputNumber.text = "${d?.length}/${bean.list[j].wordCount}"
                            } else {
                                bean.list[j].result = ""
                                tvInputNumber.text = "0/${bean.list[j].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(view);
                }
                // Same select row as in initView, except that the default option index comes from
                // defaultList.
                2 -> {
                    val view = View.inflate(context, R.layout.layout_create_select, null);
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val rvType = view.findViewById<RecyclerView>(R.id.rv_type)!!
                    val clDefined = view.findViewById<ConstraintLayout>(R.id.cl_defined)!!
                    val etDefined = view.findViewById<EditText>(R.id.et_defined)!!
                    val tvInputNumber = view.findViewById<TextView>(R.id.tv_input_number)!!
                    val adapter = CreateDetailTypeAdapter()
                    val selectList = mutableListOf<CreateDetailSelectItemBean>()
                    // The same comma split applies, with no trimming and content required to be
                    // non-null.
                    val selectArr = bean.list[j].content?.split(",")!!
                    tvTitle.text = bean.list[j].title
                    if (bean.list[j].wordCount > 0) {
                        tvInputNumber.text = "${etDefined.text.length}/${bean.list[j].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    for (str in selectArr) {
                        selectList.add(CreateDetailSelectItemBean(str, false))
                    }
                    adapter.setNewInstance(selectList)
                    rvType.layoutManager = GridLayoutManager(context, 3);
                    rvType.adapter = adapter;
                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // The default index here is defaultList[j + 1], which must be a String holding
                    // an integer. Unlike initView it is not trimmed: "1" selects the second
                    // option, while " 1" throws when parsed.
                    selectList[(bean.defaultList[j + 1] as String).toInt()].isSelect = true
                    bean.list[j].result = adapter.data[(bean.defaultList[j + 1] as String).toInt()].content
                    // Same single-choice rules as in initView: at most one item is selected, an
                    // optional row can be cleared by clicking its selected item, and a required
                    // row always keeps one.
                    adapter.setOnItemClickListener { adapter1, _, position ->
                        for (index in adapter1.data.indices) {
                            val select = adapter1.data[index] as CreateDetailSelectItemBean
                            if (index == position) {
                                if (!bean.list[j].requiredField) {
                                    //非必填
                                    if (select.isSelect) {
                                        select.isSelect = false
                                        bean.list[j].result = ""
                                    } else {
                                        select.isSelect = true
                                        bean.list[j].result = (adapter.data[position] as CreateDetailSelectItemBean).content
                                    }
                                } else {
                                    select.isSelect = true
                                    bean.list[j].result = (adapter.data[position] as CreateDetailSelectItemBean).content
                                }
                            } else {
                                select.isSelect = false
                            }
                        }
                        // Shows the custom panel and takes its text as result only while the 自定义
                        // option is selected; otherwise the panel is hidden.
                        if ((adapter.data[position] as CreateDetailSelectItemBean).content == "自定义" && (adapter.data[position] as CreateDetailSelectItemBean).isSelect) {
                            clDefined.visibility = View.VISIBLE
                            bean.list[j].result = etDefined.text.toString()
                        } else {
                            clDefined.visibility = View.GONE
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Same filter and cap rules for the custom answer as in initView.
                    etDefined.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            var d = text
                            val pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                            val matcher = pattern.matcher(text.toString())
                            if (matcher.find()) {
                                val input = matcher.replaceAll("")
                                var result: String? = input
                                if (bean.list[j].wordCount > 0) {
                                    result = if (input!!.length > bean.list[j].wordCount) {
                                        // subSequence(...).toString() yields the same text as the
                                        // substring call in initView's copy.
                                        input.subSequence(0, bean.list[j].wordCount).toString()
                                    } else {
                                        input
                                    }
                                }
                                etDefined.setText(result)
                                etDefined.setSelection(result!!.length)
                                d = result
                            } else {
                                if (bean.list[j].wordCount > 0) {
                                    if (text!!.length > bean.list[j].wordCount) {
                                        val input = text.subSequence(0, bean.list[j].wordCount).toString()
                                        etDefined.setText(input)
                                        etDefined.setSelection(input.length);
                                        d = input
                                    }
                                }
                            }
                            // Records the custom text as the row's result, or "" when it is empty,
                            // and updates the counter.
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                                tvInputNumber.text = "${d?.length}/${bean.list[j].wordCount}"
                            } else {
                                bean.list[j].result = ""
                                tvInputNumber.text = "0/${bean.list[j].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })

                    viewGroup.addView(view);
                }
                // Numeric row prefilled from the defaults; the clamp applies only to later edits.
                3 -> {
                    val view = View.inflate(context, R.layout.layout_create_input_number, null);
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvRequest = view.findViewById<TextView>(R.id.tv_request)!!
                    val etInput = view.findViewById<EditText>(R.id.et_input)!!
                    tvTitle.text = bean.list[j].title
                    etInput.hint = bean.list[j].content + "(<=" + bean.list[j].wordCount + ")"
                    // The default is cast to CharSequence?, so entry j + 1 must be a CharSequence
                    // or null. It is set before the watcher exists, so a default above wordCount
                    // is shown and recorded unclamped.
                    etInput.setText(bean.defaultList[j + 1] as CharSequence?)
                    if (bean.list[j].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // Seeds result from the default's text, or "" when that text is empty.
                    if (!TextUtils.isEmpty(bean.defaultList[j + 1].toString())) {
                        bean.list[j].result = bean.defaultList[j + 1].toString()
                    } else {
                        bean.list[j].result = ""
                    }
                    // Clamps later edits to wordCount in the same way as initView's numeric
                    // watcher.
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            var d = text
                            // Unlike initView, the text is not trimmed before parsing, so
                            // surrounding spaces make it throw. The inner isEmpty check repeats
                            // the outer one.
                            if (!TextUtils.isEmpty(text) && bean.list[j].wordCount > 0) {
                                if (!TextUtils.isEmpty(text)) {
                                    if (text?.toString()!!.toBigInteger() > bean.list[j].wordCount.toBigInteger()) {
                                        d = bean.list[j].wordCount.toString()
                                        etInput.setText(d)
                                        etInput.setSelection(d.length);
                                    }
                                }
                            }
                            // Records the possibly clamped text as result, or "" when the field is
                            // empty.
                            if (!TextUtils.isEmpty(d)) {
                                bean.list[j].result = d.toString()
                            } else {
                                bean.list[j].result = ""
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) {

                        }

                    })

                    viewGroup.addView(view);
                }
            }
        }
    }
}
