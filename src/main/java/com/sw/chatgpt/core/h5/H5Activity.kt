/*
 * Hosts a WebView that loads a URL passed in through an Intent extra. start() stores the URL under
 * the URL key, initIntentData reads it into the url field, and initView configures the WebView
 * before loading the page. While the page loads, the chrome client sizes a progress bar by
 * percentage, and when it finishes the page title replaces the toolbar title. Downloads are handed
 * to whatever app handles ACTION_VIEW, and back steps through web history before closing the
 * screen.
 */
package com.sw.chatgpt.core.h5

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.ScreenUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityH5Binding

/**
 * 网页
 */
class H5Activity : BaseMvvmActivity<ActivityH5Binding, BaseViewModel>() {
    
    override fun getLayout(): Int {
        return R.layout.activity_h5
    }

    /**
     * URL is the extra key shared by start() and initIntentData, so both must keep using this
     * constant.
     */
    companion object {
        private const val URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * This stays null until initIntentData runs. Because initView dereferences it with !!, the
     * activity must be launched with the extra, which start() supplies.
     */
    private var url: String? = null

    override fun initData() {}

    override fun initIntentData() {
        url = intent.getStringExtra(URL)
    }

    override fun initView() {
        // initWebview runs before loadUrl so the clients and settings, including JavaScript and
        // DOM storage, already apply to the first page.
        initWebview()
        binding.webView.loadUrl(url!!)
    }

    override fun initResume() { }

    override fun initListener() {
        // Toolbar navigation reuses onBackPressed, so it follows web history the same way the
        // system back key does.
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        findViewById<WebView>(R.id.web_view)!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Returning false tells the WebView to load every link itself, in place.
                return false
            }

            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                super.onPageFinished(view, url)
                // 标题
                if (!TextUtils.isEmpty(view.title)) {
                    getTitleBarTitleView()?.text = view.title
                }
            }
        })
        findViewById<WebView>(R.id.web_view)!!.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                // If the layout has no view_progress, the method returns early, before
                // super.onProgressChanged is reached.
                if (findViewById<View>(R.id.view_progress) == null) {
                    return
                }
                // At 100 percent the bar is hidden rather than drawn at full width.
                if (newProgress == 100) {
                    findViewById<View>(R.id.view_progress)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.view_progress)!!.visibility = View.VISIBLE
                    // The width is the screen width scaled by progress, and multiplying before
                    // dividing keeps integer precision. For example, on a 1080-pixel screen at 40
                    // percent the width is 1080 * 40 / 100 = 432 pixels. The height keeps the
                    // view's current value.
                    val params =
                        LinearLayout.LayoutParams(
                            ScreenUtil.getScreenWidth() * newProgress / 100,
                            findViewById<View>(R.id.view_progress)!!.layoutParams.height
                        )
                    findViewById<View>(R.id.view_progress)!!.layoutParams = params
                }
                super.onProgressChanged(view, newProgress)
            }
        })
        findViewById<WebView>(R.id.web_view)!!
            .setDownloadListener { url: String?, _: String?, _: String?, _: String?, _: Long ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        // Pages render at overview width with zoom off. LOAD_NO_CACHE together with the app cache
        // turned off makes every visit fetch fresh content. Database and geolocation data go in
        // private directories that getDir creates if needed.
        val settings = findViewById<WebView>(R.id.web_view)!!.settings
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.setAppCacheEnabled(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.databasePath = getDir("databases", MODE_PRIVATE).path
        settings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        CookieSyncManager.createInstance(this@H5Activity)
        CookieSyncManager.getInstance().sync()
    }

    override fun onBackPressed() {
        // Each press goes back one page, and the activity closes only once the WebView has no
        // history left.
        if (findViewById<WebView>(R.id.web_view)!!.canGoBack()) {
            findViewById<WebView>(R.id.web_view)!!.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
