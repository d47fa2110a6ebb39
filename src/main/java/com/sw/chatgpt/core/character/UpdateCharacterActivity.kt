/*
 * Edits or deletes an existing role, reusing the create-role layout. start() puts an AssistantItem
 * and its list position into the Intent, and initIntentData reads them into bean and position.
 * initView fills the inputs from bean, so it relies on initIntentData having run first. Confirm
 * sends updateUserRole after only the two emptiness checks, and the toolbar's right-hand text
 * sends a delete request. Both outcomes arrive through observers: an update opens the chat screen,
 * and a delete shows a toast whose result decides whether the screen closes.
 */
package com.sw.chatgpt.core.character

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.databinding.ActivityCreateCharacterBinding

class UpdateCharacterActivity : BaseMvvmActivity<ActivityCreateCharacterBinding, CharacterViewModel>() {

    private var bean: AssistantItem? = null
    /**
     * Holds -1 when the Intent carries no position extra.
     */
    private var position = -1

    override fun getLayout(): Int {
        return R.layout.activity_create_character
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "修改角色"
        // When bean is null the inputs are filled with null, which leaves them empty.
        binding.etInputName.setText(bean?.title)
        binding.etInputAsk.setText(bean?.question)

        binding.toolbar.tvRight.text = "删除角色"
        binding.toolbar.tvRight.visibility = View.VISIBLE
        binding.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_delete, 0, 0, 0
        )
        // setCompoundDrawablePadding takes pixels, so this gap is 8 px regardless of screen
        // density.
        binding.toolbar.tvRight.compoundDrawablePadding = 8
    }

    companion object {

        private const val CREATE_CHARACTER_BEAN = "CREATE_CHARACTER_BEAN"
        private const val CREATE_CHARACTER_POSITION = "CREATE_CHARACTER_POSITION"

        @JvmStatic
        fun start(context: Activity, bean: AssistantItem, position: Int) {
            context.startActivity(
                Intent(context, UpdateCharacterActivity::class.java).putExtra(
                    CREATE_CHARACTER_BEAN, bean
                ).putExtra(CREATE_CHARACTER_POSITION, position)
            )
        }
    }


    override fun initData() {

    }

    override fun initIntentData() {
        // The non-null cast throws if the bean extra is missing.
        bean = intent.getSerializableExtra(CREATE_CHARACTER_BEAN) as AssistantItem
        position = intent.getIntExtra(CREATE_CHARACTER_POSITION, -1)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvCreateCharacterConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (check()) {
                    // bean?.id!! throws if bean or its id is null, so an update always needs the
                    // item that came through start().
                    viewModel.updateUserRole(
                        bean?.id!!, binding.etInputName.text.toString(),
                        binding.etInputAsk.text.toString()
                    )
                }
            }
        })


        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The id is sent as a string, built from the nullable expression bean?.id.
                viewModel.getDeleteUserRole(bean?.id.toString())
            }
        })

    }

    private fun check(): Boolean {
        if (TextUtils.isEmpty(binding.etInputName.text.toString())) {
            ToastUtil.show("角色名称不能为空")
            return false
        }

        if (TextUtils.isEmpty(binding.etInputAsk.text.toString())) {
            ToastUtil.show("角色要求不能为空")
            return false
        }

        // No sensitive-word or ban checks run here, unlike the create screen.
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.updateUserRoleResult.observe(this, Observer {
            it?.apply {
                // The returned item's id, title and question open the chat screen, and title and
                // question must not be null.
                AssistantChatActivity.start(this@UpdateCharacterActivity, id, title!!, question!!)
                finish()
            }
        })

        viewModel.deleteUserRoleResult.observe(this) {
            it?.apply {
                // it is the delete result: true shows a success toast and closes the screen, while
                // false keeps the screen open so the user can retry.
                if (it) {
                    ToastUtil.showAtCenter("删除成功")
                    finish()
                } else {
                    ToastUtil.showAtCenter("删除失败,请稍后重试")
                }
            }
        }
    }

    override fun initResume() {
    }
}
