/*
 * Exception holding a numeric code and a message. These come from an ERROR entry's key and value,
 * from explicit values, or from a BodyResult or DataResult, and any given cause is passed on as
 * the exception cause.
 */
package com.sw.basiclib.http

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult

/**
 * @describe 异常类
 *
 */
open class ResponseThrowable : Exception {
    //自定义错误码
    var code: Int = 0
    //错误信息
    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        errMsg = msg
    }

    constructor(base: BodyResult<*>, e: Throwable? = null) : super(e) {
        code = base.resultCode
        errMsg = base.resultMsg
    }

    constructor(base: DataResult<*>, e: Throwable? = null) : super(e) {
        code = base.code
        errMsg = base.message
    }
}
