package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintRecordBean

/**
 * Anonymous-style subclass captures Result<DallePaintRecordBean> for Gson deserialization.
 */
internal open class DallePaintRecordResultType:TypeToken<Result<DallePaintRecordBean>>()
