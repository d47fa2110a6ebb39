/*
 * Screen for writing a wish. It can be prefilled from an intent extra. Confirm checks the trimmed
 * text and asks the view model to add it, and the add result switches between the edit panel and a
 * success panel. From the success panel the user can go back to editing or open the wish list.
 */
package com.sw.chatgpt.core.wish

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityEditWishBinding

class EditWishActivity : BaseMvvmActivity<ActivityEditWishBinding, WishListViewModel>() {

    /**
     * Set to true only by a successful add and never reset, so after one success every later
     * "continue" also clears the text.
     */
    private var isSuccess = false
    private var content: String? = ""


    companion object {
        private const val WISH_CONTENT = "wish_content"

        @JvmStatic
        fun start(context: Context, content: String) {
            context.startActivity(Intent(context, EditWishActivity::class.java)
                    .putExtra(WISH_CONTENT, content)
            )
        }
    }

    override fun initIntentData() {
        // Returns null when the screen is started without the extra, as the wish list's empty view
        // does; TextUtils.isEmpty on the next screen treats null as empty.
        content = intent.getStringExtra(WISH_CONTENT)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "心愿单"

        if (!TextUtils.isEmpty(content)) binding.etFunctionContent.setText(content)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvWishConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The text is trimmed both in the check and when sent, so whitespace-only input
                // only shows a toast, and " a " is sent as "a".
                if (checkContent()) viewModel.addWishes(binding.etFunctionContent.text.trim().toString())
            }
        })

        binding.tvContinue.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (isSuccess) {
                    binding.etFunctionContent.text.clear()
                    binding.clEdit.visibility = View.VISIBLE
                    binding.llSuccess.visibility = View.GONE
                } else {
                    binding.clEdit.visibility = View.VISIBLE
                    binding.llSuccess.visibility = View.GONE
                }
            }
        })

        binding.tvSeeWishList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opening the list from the success panel closes this editor, while the record
                // button below keeps it on the back stack.
                startActivity(WishListActivity::class.java)
                finish()
            }
        })

        binding.tvWishRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(WishListActivity::class.java)
            }
        })
    }

    override fun initData() {
    }

    override fun initResponseListener() {

        viewModel.apply {
            addWishResult.observe(this@EditWishActivity) {
                if (it) {
                    isSuccess = true
                    binding.clEdit.visibility = View.GONE
                    binding.llSuccess.visibility = View.VISIBLE
                } else {
                    binding.clEdit.visibility = View.VISIBLE
                    binding.llSuccess.visibility = View.GONE
                }
            }
        }
    }

    override fun initResume() {

    }

    private fun checkContent(): Boolean {
        if (binding.etFunctionContent.text.trim().isEmpty()) {
            ToastUtil.show("请输入愿望清单内容")
            return false
        }
        return true
    }


    override fun getLayout(): Int {
        return R.layout.activity_edit_wish
    }
}
