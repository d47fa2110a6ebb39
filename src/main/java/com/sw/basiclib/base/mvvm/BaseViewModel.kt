/*
 * Wraps ViewModel network calls in coroutines that toggle a loading flag, unwrap a response
 * envelope and route the outcome to success or error callbacks. Each launch method first raises
 * showLoading, then runs the caller's block (on Dispatchers.IO in most variants). When the
 * envelope code is not 1 it throws a ResponseThrowable, and every Throwable caught is passed
 * through ExceptionHandle.handleException to error. The finally step clears showLoading when it
 * was raised and then calls complete, so complete runs after either success or error. By default,
 * error posts the failure message into showMsg for observers to display.
 */
package com.sw.basiclib.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.entity.NoDataResult
import com.sw.basiclib.http.ExceptionHandle
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * viewModel基类
 */
open class BaseViewModel : ViewModel() {
    /**
     * Written with setValue, so the launch methods must be called from the main thread. It goes
     * true before the coroutine starts and false in each finally block, and only when isShowDialog
     * is true.
     */
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Filled by postValue from the default error callbacks, so it can be written from any thread.
     * It holds the errMsg of the latest failure.
     */
    val showMsg = MutableLiveData<String>()

    /**
     * 请求数据，无需解析处理，返回{"resultCode":"1","resultBody":xxx,"resultMsg":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ): Job {
        // Raised before launch, so observers see the flag even if the coroutine finishes at once.
        if (isShowDialog) showLoading.value = true
        //返回job，调用方可以取消任务
        return viewModelScope.launch {
            // success is called inside this try, so an exception thrown by the success callback
            // also ends up in error.
            try {
                // The block runs on an IO thread. After withContext returns, execution resumes on
                // the viewModelScope dispatcher, so success and the LiveData writes below run on
                // the main thread.
                val result = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    val request = block.invoke(this)
                    // Only resultCode 1 counts as success. For example, resultCode 0 with
                    // resultMsg "x" becomes ResponseThrowable(0, "x"), which the catch converts
                    // and hands to error.
                    if (request.resultCode != 1) throw ResponseThrowable(request.resultCode, request.resultMsg)
                    // Only resultBody reaches success; resultMsg is dropped on the success path.
                    return@withContext request.resultBody
                }
                success(result)
            } catch (e: Throwable) {
                // Any Throwable is turned into the ResponseThrowable that error expects, whether
                // it came from block, from the code check or from success.
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                // Runs on both paths, and loading is cleared before complete is called.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }


    /**
     * 请求数据，无需解析处理，返回{"resultCode":"1","resultBody":xxx,"resultMsg":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun <T> launchOnlyResultDecryptBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ): Job {
        // Same steps as launchOnlyResultBody. block must already return a parsed BodyResult, and
        // the Job is returned so the caller can cancel the request.
        if (isShowDialog) showLoading.value = true
        //返回job，调用方可以取消任务
        return viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    val request = block.invoke(this)
                    if (request.resultCode != 1) throw ResponseThrowable(request.resultCode, request.resultMsg)
                    return@withContext request.resultBody
                }
                success(result)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    /**
     * 请求数据，无需解析处理，返回{"resultCode":"1","resultMsg":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun launchNoResultBody(
        block: suspend CoroutineScope.() -> NoBodyResult,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Unlike the two body variants, this method returns no Job to the caller.
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                // There is no withContext here, so block runs on the viewModelScope dispatcher.
                // The thread logged is therefore the main thread, and blocking work must switch
                // dispatchers inside block.
                Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                val request = block.invoke(this)
                if (request.resultCode != 1) throw ResponseThrowable(request.resultCode, request.resultMsg)
                // NoBodyResult is only checked for resultCode, so success receives no value.
                success()
            } catch (e: Throwable) {
                //异常抛出到这里来
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }


    /**
     * 请求数据，无需解析处理，返回{"code":"1","data":xxx,"message":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun <T> launchOnlyData(
        block: suspend CoroutineScope.() -> DataResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Same flow as launchOnlyResultBody but reads the code, message and data fields of
        // DataResult. No Job is returned.
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    val request = block.invoke(this)
                    // For example, code 1 hands data to success, and code 0 with message "m"
                    // becomes ResponseThrowable(0, "m").
                    if (request.code != 1) throw ResponseThrowable(request.code, request.message)
                    return@withContext request.data
                }
                success(result)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }


    /**
     * 请求数据，无需解析处理，返回{"code":"1","message":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun launchNoData(
        block: suspend CoroutineScope.() -> NoDataResult,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                val request = block.invoke(this)
                // Same check as launchNoResultBody, using the code and message field names.
                if (request.code != 1) throw ResponseThrowable(request.code, request.message)
                success()
            } catch (e: Throwable) {
                //异常抛出到这里来
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    /**
     * 请求数据，无需解析处理，返回{"code":"1","message":"xxx"}
     * @param block 请求的代码块
     * @param success 请求成功回调，注意返回的是message
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun launchReturnData(
        block: suspend CoroutineScope.() -> NoDataResult,
        success: (String) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                val request = block.invoke(this)
                if (request.code != 1) throw ResponseThrowable(request.code, request.message)
                // On code 1, the message string itself is the success value, because NoDataResult
                // carries no data payload.
                success(request.message)
            } catch (e: Throwable) {
                //异常抛出到这里来
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                // Loading is cleared before complete, as in the other variants.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }


    /**
     * 请求数据，无需解析处理，返回JavaBean。eg：CnyInfoBean
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    fun <T> launchOnlyBean(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                // There is no envelope check here: whatever block returns is handed to success, so
                // failures appear only as thrown exceptions.
                val result = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    return@withContext block.invoke(this)
                }
                success(result)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                // Runs whether block succeeded or threw.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }


    /**
     * 请求加密数据，解密字段data后解析为{"resultCode":"1","resultBody":xxx,"resultMsg":"xxx"}，并返回resultBody
     * @param block 请求的代码块
     * @param success 请求成功回调
     * @param error 请求失败
     * @param complete 请求完成
     * @param isShowDialog 是否显示加载框
     */
    inline fun <reified T> launchOnlyDecryptBean(
        crossinline block: suspend CoroutineScope.() -> CryptoBean,
        crossinline success: (T) -> Unit,
        crossinline error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        crossinline complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // The method is inline with a reified T, so the TypeToken below captures the caller's
        // concrete type. The callbacks are crossinline because they are invoked inside the launch
        // lambda rather than directly.
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    //请求，获得基础对象CryptoBean
                    val data = block.invoke(this)
                    // A null data field fails with code -1 before decryption is attempted.
                    if (data.data == null) throw ResponseThrowable(-1, "获取失败")
                    //解密字段data
                    val decryptData = CryptoOffsiteUtils.getInstance().decrypt(data.data)
                    //解析实体
                    val result = Gson().fromJson<BodyResult<T>>(decryptData, object : TypeToken<BodyResult<T>>() {}.type)
                    // The decrypted JSON was parsed into BodyResult<T> through a TypeToken built
                    // from the reified T. The same resultCode 1 rule then applies as in
                    // launchOnlyResultBody.
                    if (result.resultCode != 1) throw ResponseThrowable(result.resultCode, result.resultMsg)
                    // Only resultBody leaves the IO context; the envelope fields stay behind.
                    return@withContext result.resultBody
                }
                success(result)
            } catch (e: Throwable) {
                // Logs the raw exception message before conversion, so decryption and Gson parsing
                // failures appear in the log alongside request errors.
                KLog.e("sampledev:::eee:::${e.message}")
                error(ExceptionHandle.handleException(e)) //解析上面抛出的异常
            } finally {
                // Clears loading and then calls complete on both the success path and the error
                // path.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }
}
