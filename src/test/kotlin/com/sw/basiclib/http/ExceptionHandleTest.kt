/*
 * Checks how ExceptionHandle.handleException sorts throwables into ERROR keys, and that a
 * ResponseThrowable from the server comes back as the same object with its message.
 */
package com.sw.basiclib.http

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

class ExceptionHandleTest {

    private fun code(e: Throwable) = ExceptionHandle.handleException(e).code

    @Test
    fun failuresMapToTheirErrorCodes() {
        assertEquals(ERROR.HTTP_ERROR.key, code(HttpException(Response.error<Any>(500, "".toResponseBody()))))
        // Gson rejects the truncated object. The catch yields a real JsonSyntaxException, and !!
        // fails the test if parsing ever succeeds.
        val parse = try {
            Gson().fromJson("{resultCode:", Map::class.java); null
        } catch (e: JsonSyntaxException) { e }!!
        assertEquals(ERROR.PARSE_ERROR.key, code(parse))
        assertEquals(ERROR.TIMEOUT_ERROR.key, code(SocketTimeoutException("timeout")))
        // An exception type none of the cases above covers maps to UNKNOWN.
        assertEquals(ERROR.UNKNOWN.key, code(IllegalStateException()))
    }

    @Test
    fun serverCodeKeepsItsCodeAndMessage() {
        val server = ResponseThrowable(-3, "次数不足")
        val handled = ExceptionHandle.handleException(server)
        // Same instance, not a copy, so both the code -3 and the message pass through unchanged.
        assertSame(server, handled)
        assertEquals("次数不足", handled.errMsg)
    }
}
