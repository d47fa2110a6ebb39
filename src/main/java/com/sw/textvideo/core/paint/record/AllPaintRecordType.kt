/*
 * Gson type token for parsing JSON into a Result of AllPaintBean.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean

class AllPaintRecordType : TypeToken<Result<AllPaintBean>>() {
}
