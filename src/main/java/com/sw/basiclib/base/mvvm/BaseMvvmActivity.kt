/*
 * Builds the binding and the view model by reflection from the subclass's generic arguments.
 * setContentViews reads the first argument and calls its static inflate(LayoutInflater), and
 * setupPresenterOrViewModel reads the second and fetches it from ViewModelProvider.
 * initResponseListener then ties the view model's showLoading and showMsg live data to the dialog
 * and to toasts. A touch outside the focused EditText hides the soft keyboard.
 */
package com.sw.basiclib.base.mvvm

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sw.basiclib.base.BaseActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    lateinit var viewModel: VM

    val TAG: String = javaClass.simpleName

    override fun setContentViews() {
        // 获取泛型T
        val factoryType = javaClass.genericSuperclass
        // genericSuperclass is parameterized only when the direct superclass is BaseMvvmActivity
        // with concrete arguments. A subclass of such a subclass gets a plain Class here and
        // throws.
        if (factoryType !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        val type = factoryType.actualTypeArguments[0]
        // The bare ViewBinding interface is excluded because it has no inflate method to call.
        if (ViewBinding::class.java.isAssignableFrom(type as Class<*>) && type != ViewBinding::class.java) {
            val inflate = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // inflate is static, so invoke is given null as its receiver.
            binding = inflate.invoke(null, layoutInflater) as T
            setContentView(binding.root)
        } else {
            if (getLayout() == 0) {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            setContentView(getLayout())
        }
    }

    override fun setupPresenterOrViewModel() {
        val factoryType = javaClass.genericSuperclass
        if (factoryType !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        val type = factoryType.actualTypeArguments[1]
        // ViewModel
        createViewModel(type)
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(type: Type) {
        // If the second argument is not a plain Class, this falls back to BaseViewModel.
        val modelClass = type as? Class<BaseViewModel> ?: BaseViewModel::class.java
        // ViewModelProvider keyed on this activity returns the instance it holds for it across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(modelClass) as VM
    }

    override fun initResponseListener() {
        viewModel.showLoading.observe(this, {
            if (it) showLoading() else hideLoading()
        })

        viewModel.showMsg.observe(this, { showToast(it) })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // Example: with the EditText spanning x 100 to 400 in the window, a press at x 250
            // keeps the keyboard open and a press at x 50 hides it.
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
                // Focus moves to the root view so the EditText loses it.
                binding.root.isFocusable = true
                binding.root.requestFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // Events other than a press go straight to the window and then to onTouchEvent, as
        // Activity.dispatchTouchEvent does apart from its onUserInteraction call.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict, so a touch exactly on an edge counts as outside.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }
}
