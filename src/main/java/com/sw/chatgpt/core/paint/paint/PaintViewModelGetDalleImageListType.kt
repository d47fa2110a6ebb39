/*
 * Keeps Result<DallePaintRecordBean> as a full generic type so that Gson can parse into it despite
 * type erasure.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintRecordBean

class PaintViewModelGetDalleImageListType :TypeToken<Result<DallePaintRecordBean>>() {
}
