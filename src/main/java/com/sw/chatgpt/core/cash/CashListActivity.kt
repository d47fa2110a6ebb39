/*
 * Shows a withdrawable amount passed in by intent, a three-column grid of withdrawal options, and
 * a withdraw button whose action depends on whether a WeChat account is bound. The static start
 * method puts the amount into the intent, and initIntentData reads it back. initData requests the
 * options and the binding status from the view model, and the LiveData observers write the results
 * into cashTypeList, isBindWx and bindingInfoBean. When the account is not bound, the button
 * starts third-party authorization. A successful authorization goes to bindOpenId, and its result
 * flips isBindWx so the next click checks amounts instead.
 */
package com.sw.chatgpt.core.cash

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.adapter.CashAmountAdapter
import com.sw.chatgpt.core.cash.bean.BindingInfoBean
import com.sw.chatgpt.core.cash.bean.CashListBean
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.databinding.ActivityCashListBinding

class CashListActivity : BaseMvvmActivity<ActivityCashListBinding, CashInviteViewModel>() {
    private lateinit var adapter: CashAmountAdapter

    /**
     * Withdrawable balance from the launching screen; it falls back to 0.0 when the extra is
     * missing and is compared against the selected option's amount.
     */
    private var amount = 0.00
    private var bindingInfoBean: BindingInfoBean? = null

    /**
     * Chooses the withdraw button's branch; both the binding-info observer and a successful bind
     * set it to true.
     */
    private var isBindWx = false

    /**
     * The adapter is built over this same list instance, so the observer's addAll plus
     * notifyDataSetChanged is what fills the grid.
     */
    private val cashTypeList = ArrayList<CashListBean.Item>()
    override fun getLayout(): Int {
        return R.layout.activity_cash_list
    }

    override fun initResume() {
    }

    override fun initIntentData() {
        amount = intent.getDoubleExtra(KEY_CASH_AMOUNT, 0.00)
    }

    override fun initData() {
        // Both results arrive later through the observers registered in initResponseListener.
        viewModel.getWithdrawItem()
        viewModel.getBindOpenIdInfo()
        adapter = CashAmountAdapter(this, cashTypeList)
        binding.rvCashType.adapter = adapter
        binding.rvCashType.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "提现"
        binding.tvCashNum.text = amount.toString()
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.tvGoCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (isBindWx) {
                    if (adapter.selectItemData != null) {
                        // Strict comparison: with amount 10.0 and a selected option of 10.0 the
                        // "insufficient bonus" toast shows, while 10.5 passes.
                        if (amount > adapter.selectItemData.amount) {
                            ToastUtil.show("可以去提现")
                        } else {
                            ToastUtil.show("可提现奖金不足，快去邀请好友吧")
                        }
                    } else {
                        ToastUtil.show("请先选择提现金额")
                    }
                } else {
                    // Platform code 1 is passed as given; a completed authorization hands its user
                    // info to bindOpenId, whose outcome arrives in bindOpenIdResult.
                    UmThreePlatformAuthManager(this@CashListActivity).login(
                        1, object : ThreePlatformAuthListener {
                            override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                                viewModel.bindOpenId(entity!!)
                            }

                            override fun onAuthError() {
                                ToastUtil.showAtCenter("授权失败，请稍后再试")
                            }

                            override fun onAuthCancel() {
                                ToastUtil.showAtCenter("授权取消，请重试")

                            }
                        }
                    )
                    // Shown immediately after login is started, without waiting for any
                    // authorization callback.
                    ToastUtil.show("请先绑定微信")
                }
            }
        })
        binding.tvCashRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@CashListActivity, "http://www.app.example/static/html/chatWithdraw.html")
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getWithdrawItemResult.observe(
            this
        ) {
            if (it != null) {
                // Items are appended to whatever the list already holds; an empty list leaves the
                // grid unchanged.
                if (it.list?.size!! > 0) {
                    cashTypeList.addAll(it.list!!)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.bindOpenIdResult.observe(
            this
        ) {
            // first is the success flag and second the authorized user info, whose id, name and
            // icon build a local binding record with id 0 and the current user's id parsed to Int.
            if (it.first) {
                UmThreePlatformAuthManager(this).deleteWechatOauth(this)
                ToastUtil.show("绑定成功")
                isBindWx = true
                val bindInfoId = SpUser.getUserInfo().userId.toInt()

                val data = BindingInfoBean.Data(
                    0,
                    bindInfoId,
                    it.second?.id!!,
                    it.second?.name!!,
                    it.second?.iconUrl!!
                )
                bindingInfoBean = BindingInfoBean(data)
            }
        }
        viewModel.getBindOpenIdInfoResult.observe(
            this
        ) {
            // Only a bound result updates state; an unbound one leaves isBindWx false so the
            // button keeps offering authorization.
            if (it.second) {
                bindingInfoBean = it.first
                isBindWx = it.second
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to a fresh auth manager instance.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val KEY_CASH_AMOUNT = "key_cash_amount"
        @JvmStatic
        fun start(context: Context, amount: Double) {
            context.startActivity(
                Intent(context, CashListActivity::class.java).putExtra(
                    KEY_CASH_AMOUNT,
                    amount
                )
            )
        }
    }
}
