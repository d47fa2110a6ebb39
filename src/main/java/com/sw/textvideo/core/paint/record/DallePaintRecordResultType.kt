/*
 * Captures Result<DallePaintRecordBean> as a full generic Type for Gson, which erasure would
 * otherwise lose.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintRecordBean

internal open class DallePaintRecordResultType:TypeToken<Result<DallePaintRecordBean>>()
