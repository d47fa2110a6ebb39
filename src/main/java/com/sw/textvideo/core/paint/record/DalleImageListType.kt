/*
 * Gson type token for parsing JSON into a Result wrapping a DallePaintRecordBean.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintRecordBean

class DalleImageListType : TypeToken<Result<DallePaintRecordBean>>() {
}
