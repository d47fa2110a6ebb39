package com.sw.basiclib.http

/**
 * Hosts of the base library's own requests. BASE_URL and IS_EMERGENT are swapped at run time (the
 * splash switches to the emergency host), so they are plain static fields.
 */
object BaseHttpConfig {
    @JvmField
    var BASE_URL = "https://www.service-a.example/"

    @JvmField
    var MINI_APP_URL = "https://www.service-a.example/miniapp/"

    @JvmField
    var IS_EMERGENT = false
}
