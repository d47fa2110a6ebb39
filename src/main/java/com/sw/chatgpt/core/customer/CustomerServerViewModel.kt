/*
 * An empty view model whose only role is to fill the type argument of CustomerServerInfoActivity's
 * BaseMvvmActivity.
 */
package com.sw.chatgpt.core.customer

import com.sw.basiclib.base.mvvm.BaseViewModel

class CustomerServerViewModel: BaseViewModel() {
}
