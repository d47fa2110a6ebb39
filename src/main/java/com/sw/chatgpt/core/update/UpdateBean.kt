/*
 * Version data returned by UpdateService; UpdateHelper copies four fields into its dialog bean.
 */
package com.sw.chatgpt.core.update

data class UpdateBean(
    var downUrl: String,
    var forceUpdate: Boolean,
    var newVersion: String,
    var unable: Boolean,
    var updateContent: String
)
