package com.sw.basiclib.base

/**
 * The steps a screen runs on creation, in this order: intent data, data, views, listeners,
 * response observers; initResume on every resume.
 */
interface IPrepareView {

    /**
     * 是否使用 EventBus
     */
    fun useEventBus(): Boolean = false

    /**
     * BaseFragment calls it in onCreate and registers only when useEventBus returns true.
     */
    fun initEventBus()

    fun getLayout(): Int

    fun initIntentData()

    fun initData()

    fun initView()

    fun initListener()

    fun initResponseListener()

    fun initResume()
}
