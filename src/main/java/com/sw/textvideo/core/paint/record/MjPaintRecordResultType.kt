package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintRecordBean

/**
 * Subclass captures Result<MjPaintRecordBean> for Gson deserialization.
 */
internal open class MjPaintRecordResultType:TypeToken<Result<MjPaintRecordBean>>()
