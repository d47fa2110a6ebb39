/*
 * Gives every screen one fixed startup order in onCreate: portrait lock, content view, loading
 * dialog, EventBus registration, toolbar, status bar, presenter or view-model setup, intent data,
 * data, views, listeners and response listeners. initResume runs on every resume. Toolbar and
 * title views are found by resource name, so layouts must use the ids toolbar and toolbar_title.
 * onDestroy undoes the EventBus registration and drops the dialog.
 */
package com.sw.basiclib.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.loading.LoadingDialog

abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    private var mDialog: LoadingDialog?=null

    // toolBar 标题
    private var mTvToolbarTitle: TextView? = null

    /**
     * 是否使用 EventBus
     */
    override fun useEventBus() = super.useEventBus()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentViews()

        // The dialog is created before the init hooks that follow, so any of them can call
        // showLoading.
        mDialog = LoadingDialog(this)

        initEventBus()

        // The toolbar hook must run before initStatusBar, which passes the toolbar it finds to
        // StatusBarHelper.
        initToolBar()

        initStatusBar()

        // This runs before initData and initResponseListener, so a view model created here is
        // ready for those steps.
        setupPresenterOrViewModel()

        initIntentData()

        initData()

        initView()

        initListener()

        initResponseListener()
    }

    override fun initEventBus(){
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    open fun setContentViews() {
        setContentView(getLayout())
    }

    /**
     * 自定义toolbar 标题，和 toolbar 左侧返回按钮点击逻辑
     */
    open fun initToolBar() {
        getToolBar()?.run {
            setNavigationOnClickListener { finish() }
        }
        // getIdentifier returns 0 when no id of that name exists, so a layout without
        // toolbar_title gives no title view.
        mTvToolbarTitle = findViewById(getIdentifier("toolbar_title"))
    }

    open fun initTitle(title: String) {
        // An empty title leaves the current text as it is.
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.run { text = title }
        }
    }

    fun getToolBar(): Toolbar? {
        return findViewById(getIdentifier("toolbar"))
    }

    fun getTitleBarTitleView() = mTvToolbarTitle

    /**
     * 设置沉浸式状态栏
     */
    open fun initStatusBar() {
        StatusBarHelper.initGradientStatusBar(this, getToolBar())
    }

    /**************************** common ****************************/
    fun getIdentifier(id: String): Int {
        return resources.getIdentifier(id, "id", packageName)
    }

    override fun onDestroy() {
        // This uses the same useEventBus check as initEventBus, so unregistering happens only when
        // registering did.
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        mDialog?.let {
            // The dialog is cancelled only while the activity isn't finishing, but the field is
            // cleared in both cases.
            if (!isFinishing){
                mDialog?.cancel()
            }
            mDialog = null
        }
        super.onDestroy()
    }

    /**************************** loading ****************************/
    override fun showLoading() {
        if (!isFinishing) {
            mDialog?.show()
        }
    }

    override fun showLoading(msg: String) {
        if (isFinishing) return
        mDialog?.show()
    }

    override fun hideLoading() {
        if (!isFinishing) {
            mDialog?.cancel()
        }
    }

    /**************************** toast ****************************/
    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun showToast(msg: Int) {
        ToastUtil.show(resources.getString(msg))
    }

    /**************************** other ****************************/
    override fun <T: TextView> getString(t: T): String {
        val input = t.text.toString()
        // Every character up to and including a space is trimmed from both ends, so "\t ab \n"
        // becomes "ab", while characters above a space, such as a non-breaking space, stay.
        return input.trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    open fun setupPresenterOrViewModel(){}
}
