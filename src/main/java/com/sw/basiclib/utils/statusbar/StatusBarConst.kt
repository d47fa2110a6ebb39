package com.sw.basiclib.utils.statusbar

/**
 * This must match the framework's dimen name exactly, or the lookup finds nothing.
 */
object StatusBarConst {
    /**
     * Name of the framework dimen holding the status bar height.
     */
    const val STATUS_BAR_HEIGHT = "status_bar_height"
}
