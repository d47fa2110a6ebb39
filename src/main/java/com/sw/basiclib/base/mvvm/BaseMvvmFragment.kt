/*
 * Gives a fragment its data binding and view model from the subclass's generic type arguments,
 * found by reflection, so no per-class overrides are needed. initResponseListener reads viewModel,
 * so setupPresenterOrViewModel must run first or the lateinit access throws. It also needs the
 * view to exist, because it observes on viewLifecycleOwner.
 */
package com.sw.basiclib.base.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseFragment
import java.lang.reflect.ParameterizedType

/**
 * Fragment twin of BaseMvvmActivity: the binding comes from the first type argument's static
 * inflate(LayoutInflater, ViewGroup, boolean), the view model from the second, scoped to this
 * fragment. Subclasses must extend this class directly with concrete types.
 */
abstract class BaseMvvmFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: T

    lateinit var viewModel: VM

    val TAG: String = javaClass.simpleName

    /**
     * Reads the type argument at index from the direct superclass: 0 is the binding class and 1 is
     * the view model class. An argument that is not a plain Class, such as a type variable, fails
     * the cast.
     */
    private fun typeArgument(index: Int): Class<*> {
        val factoryType = javaClass.genericSuperclass
        if (factoryType !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        return factoryType.actualTypeArguments[index] as Class<*>
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = typeArgument(0).getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static, and false leaves attaching the view to
        // the fragment machinery.
        binding = inflate.invoke(null, inflater, container, false) as T
        return binding.root
    }

    override fun setupPresenterOrViewModel() {
        viewModel = ViewModelProvider(this).get(typeArgument(1) as Class<BaseViewModel>) as VM
    }

    override fun initResponseListener() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        viewModel.showMsg.observe(viewLifecycleOwner) { showToast(it) }
    }
}
