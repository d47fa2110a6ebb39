/*
 * Fragment base that runs the IPrepareView steps and serves IBaseView's loading and toast calls.
 * onCreate registers with EventBus when useEventBus is true, and onDestroy unregisters. Each
 * onViewCreated builds a fresh LoadingDialog before setup and the init steps run in order;
 * onDestroyView cancels that dialog and drops it. Loading calls made while no view exists do
 * nothing, since mDialog is then null.
 */
package com.sw.basiclib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.widgets.loading.LoadingDialog

/**
 * Fragment twin of BaseActivity: the same preparation steps, run each time the view is created.
 */
abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {

    private var mDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers once per fragment instance rather than once per view, which pairs it with the
        // unregister in onDestroy.
        initEventBus()
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container)
    }

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * The view model exists before data, views and response observers use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new dialog for each view; requireContext throws if the fragment is not attached.
        mDialog = LoadingDialog(requireContext())
        setupPresenterOrViewModel()
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    open fun setupPresenterOrViewModel() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after the onViewCreated steps.
        initResume()
    }

    override fun onDestroyView() {
        // The dialog is cancelled with its view; a later view gets a new one.
        mDialog?.cancel()
        mDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // EventBusHelper checks isRegistered, so this does nothing if registration never happened.
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        super.onDestroy()
    }

    /**************************** loading ****************************/
    override fun showLoading() {
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.cancel()
    }

    /**************************** toast ****************************/
    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun showToast(msg: Int) {
        // The resource id is resolved first; an unknown id throws Resources.NotFoundException.
        ToastUtil.show(resources.getString(msg))
    }

    /**************************** other ****************************/
    override fun <T : TextView> getString(t: T): String {
        // Trims every char up to and including space, control characters too, e.g. "\tab \n" gives
        // "ab".
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        // Starts the activity with a plain explicit Intent that has no extras.
        startActivity(Intent(requireContext(), mClass))
    }
}
