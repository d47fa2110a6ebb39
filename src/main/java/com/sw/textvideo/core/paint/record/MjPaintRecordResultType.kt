/*
 * Captures Result<MjPaintRecordBean> as a full generic Type for Gson, surviving erasure.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintRecordBean

internal open class MjPaintRecordResultType:TypeToken<Result<MjPaintRecordBean>>()
