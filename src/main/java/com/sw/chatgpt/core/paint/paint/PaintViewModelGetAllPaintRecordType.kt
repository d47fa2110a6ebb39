/*
 * Keeps Result<AllPaintBean> as a full generic type for Gson, which uses it to parse the decrypted
 * all-paint-record reply.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean

class PaintViewModelGetAllPaintRecordType: TypeToken<Result<AllPaintBean>>() {
}
