/*
 * Customer service screen: it sets the title, creates a WeChat API handle, and wires clicks for
 * the back arrow, online chat, a VIP line and five expandable FAQ entries. The VIP line branches
 * on SpUser.getStatus(). Status 2 or 3 opens VipServerDialog, and any other status goes to
 * VIPDialogHelper.openVip. In that dialog, the phone choice tries the system dialer and falls back
 * to copying the number. The WeChat choice opens VipServerWxDialog, whose confirm checks storage
 * permission before saving a remote image. The activity opts into EventBus and closes on any
 * SwitchPageEvent.
 */
package com.sw.textvideo.core.customer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.customer.dialog.VipServerDialog
import com.sw.textvideo.core.customer.dialog.VipServerWxDialog
import com.sw.textvideo.databinding.ActivityCustomerServerListBinding
import com.sw.textvideo.event.SwitchPageEvent
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.helper.VIPDialogHelper
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.SaveBitMapUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 客服中心
 */
class CustomerServerInfoActivity : BaseMvvmActivity<ActivityCustomerServerListBinding, BaseViewModel>() {


    /**
     * Null until initData creates it from the configured WeChat app id.
     */
    private var api: IWXAPI? = null
    /**
     * No intent extras are read; this screen takes no input.
     */
    override fun initIntentData() {

    }

    override fun initResume() {

    }

    override fun initView() {
        initTitle("专属客服")
    }

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWECHAT_APP_ID())

    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }
        })

        binding.tvOnlineServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // A new helper is created on each tap and given this activity as its context.
                ChatCustomerServerHelper().startServer(this@CustomerServerInfoActivity)
            }
        })

        binding.tvVipLine.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Only statuses 2 and 3 get the contact dialog; for example, status 0 or 1 falls
                // to the openVip branch below.
                if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {
                    DialogHelper.show(
                        this@CustomerServerInfoActivity,
                        VipServerDialog(AdConfig.CUSTOMER_PHONE, ConfigManager.getInstance().getWECHAT_KF_URL()).setListener { isWx ->
                            if (!isWx) {
                                // isWx false means the phone option; ACTION_DIAL opens the dialer
                                // with the number filled in and needs no call permission.
                                try {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    val data: Uri = Uri.parse("tel:" + AdConfig.CUSTOMER_PHONE)
                                    intent.data = data
                                    // If no app can handle ACTION_DIAL, startActivity throws, and
                                    // the catch copies the number to the clipboard instead.
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    //获取系统剪贴板
                                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                    val clipData = ClipData.newPlainText("Label", AdConfig.CUSTOMER_PHONE)
                                    //把数据集设置（复制）到剪贴板
                                    clipboard.setPrimaryClip(clipData)
                                    // Tells the user the number was copied, since no dialer
                                    // opened.
                                    ToastUtil.show("客服电话已复制到粘贴板~")
                                }
                            }else{
                                // The WeChat option shows a second dialog; only its confirm leads
                                // on to saving the image.
                                DialogHelper.show(
                                    this@CustomerServerInfoActivity, VipServerWxDialog().setListener(object : OppositeListener {
                                        // Cancel only closes the dialog flow; nothing else
                                        // happens.
                                        override fun onCancel() {

                                        }

                                        override fun onConfirm() {
                                            // Confirm starts the permission check, which saves the
                                            // image only when storage access is granted or the
                                            // platform is older.
                                            getReadPermissions()
                                        }
                                    })
                                )
                            }
                        }
                    )

                } else{
                    // Any status other than 2 or 3 lands here, and 0 is passed as the second
                    // argument.
                    VIPDialogHelper.openVip(
                        this@CustomerServerInfoActivity,
                        0
                    )
                }
            }
        })

        binding.tvQuestion1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The answer's visibility is the only expand state: GONE expands, and any other
                // value, INVISIBLE included, collapses.
                if (binding.tvQuestion1Answer.visibility == View.GONE) {
                    binding.tvQuestion1Answer.visibility = View.VISIBLE
                    // Arguments are left, top, right, bottom resource ids, where 0 means no
                    // drawable, so only the right arrow is set.
                    binding.tvQuestion1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                } else {
                    binding.tvQuestion1Answer.visibility = View.GONE
                    binding.tvQuestion1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                }
            }
        })

        // Same toggle as the first entry, for question 2 and its answer view.
        binding.tvQuestion2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (binding.tvQuestion2Answer.visibility == View.GONE) {
                    binding.tvQuestion2Answer.visibility = View.VISIBLE
                    binding.tvQuestion2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                } else {
                    binding.tvQuestion2Answer.visibility = View.GONE
                    binding.tvQuestion2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                }
            }
        })
        // Same toggle, for question 3.
        binding.tvQuestion3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (binding.tvQuestion3Answer.visibility == View.GONE) {
                    binding.tvQuestion3Answer.visibility = View.VISIBLE
                    binding.tvQuestion3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                } else {
                    binding.tvQuestion3Answer.visibility = View.GONE
                    binding.tvQuestion3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                }
            }
        })

        // Same toggle, for question 4.
        binding.tvQuestion4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (binding.tvQuestion4Answer.visibility == View.GONE) {
                    binding.tvQuestion4Answer.visibility = View.VISIBLE
                    binding.tvQuestion4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                } else {
                    binding.tvQuestion4Answer.visibility = View.GONE
                    binding.tvQuestion4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                }
            }
        })

        // Same toggle, for question 5.
        binding.tvQuestion5.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (binding.tvQuestion5Answer.visibility == View.GONE) {
                    binding.tvQuestion5Answer.visibility = View.VISIBLE
                    binding.tvQuestion5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                } else {
                    binding.tvQuestion5Answer.visibility = View.GONE
                    binding.tvQuestion5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                }
            }
        })
    }


    override fun getLayout(): Int {
        return R.layout.activity_customer_server_list
    }

    /**
     * Returning true opts this activity into EventBus, which the onSwitchPage subscriber needs in
     * order to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Runs on the main thread; any SwitchPageEvent closes this screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    fun getReadPermissions() {
        // Runtime permissions start at API 23 (M); below that the image is saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When checkPermission returns false, nothing is saved in this call, and the user has
            // to confirm again after access is granted.
            if (PermissionUtil().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限")
            ) {
               savePicture()
            }
        } else {
            savePicture()
        }
    }

    private fun savePicture(){
        // Saves a fixed remote image, passing the current millisecond time as a string, so each
        // call gets a different value.
        SaveBitMapUtil.returnBitMapNot("http://www.media-host.example/static/customer.jpg", this, System.currentTimeMillis().toString())
    }
}
