package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintRecordBean

/**
 * Subclassing captures the generic type Result<DallePaintRecordBean> so Gson can deserialize it.
 */
class DalleImageListType : TypeToken<Result<DallePaintRecordBean>>() {
}
