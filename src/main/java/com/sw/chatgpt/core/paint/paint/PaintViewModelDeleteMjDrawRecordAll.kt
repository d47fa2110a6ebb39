/*
 * Deletes all Mj draw records on the server from the IO dispatcher and returns the service call's
 * result unchanged.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller builds the map, and this function adds no keys of its own; the map is sent as given
 * after JSON serialization and encryption.
 */
suspend fun PaintViewModel.deleteMjDrawRecordAllRequest(map :HashMap<String, Any>) = withContext(
    Dispatchers.IO
) {
    RetrofitUtils.getService(
        PaintService::class.java
    ).deleteMjDrawRecordAll(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
