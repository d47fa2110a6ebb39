/*
 * Opens a web page inside the app. The caller passes a URL through start(), and the activity reads
 * it from the intent and loads it into a WebView configured in initWebview. Page loads feed two
 * hooks: one copies the finished page's title into the title bar, and one sizes a progress strip
 * to the load percentage. Back first walks the WebView's history and leaves the screen only when
 * no earlier page remains. Download links are handed to another app through a view intent.
 */
package com.sw.textvideo.core.h5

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
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityH5Binding

class H5Activity : BaseMvvmActivity<ActivityH5Binding, BaseViewModel>() {
    /**
     * Set from the intent extra in initIntentData and read once in initView.
     */
    private var url: String? = null

    override fun getLayout() = R.layout.activity_h5

    override fun initIntentData() {
        url = intent.getStringExtra(URL)
    }

    override fun initResume() {
    }

    override fun initView() {
        initWebview()
        // initWebview runs first so the clients and settings are in place before the first load.
        // The !! throws if the activity was started without the url extra, so callers should go
        // through start().
        binding.webView.loadUrl(url!!)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener { this.onBackPressed() }
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    private fun initWebview() {


        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A page with an empty or missing title leaves the current title text unchanged.
                if (!TextUtils.isEmpty(view.title)) {
                    titleBarTitleView?.text = view.title
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load every link itself instead of passing it to
                // another app.
                return false
            }
        }

        findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, progress: Int) {
                if (findViewById<View>(R.id.view_progress) == null) {
                    return
                }
                if (progress == 100) {
                    (findViewById<View>(R.id.view_progress) as View).visibility = View.GONE
                } else {
                    (findViewById<View>(R.id.view_progress) as View).visibility = View.VISIBLE
                    // The strip's width is the screen width scaled by the percentage. For example,
                    // a 1080 px screen at 40% gives 1080 * 40 / 100 = 432 px, and integer division
                    // drops any fraction.
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ScreenUtil.screenWidth * progress / 100,
                            findViewById<View>(R.id.view_progress).layoutParams.height
                        )
                    (findViewById<View>(R.id.view_progress) as View).layoutParams = layoutParams
                }
                super.onProgressChanged(view, progress)
            }


        }

        findViewById<WebView>(R.id.web_view).setDownloadListener { url, _, _, _, _ ->
            val uri = Uri.parse(url)
            // Downloads are not handled in this activity. The URL goes to whatever app accepts a
            // view intent for it.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        val settings = findViewById<WebView>(R.id.web_view).settings
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.loadWithOverviewMode = true
        settings.supportZoom = false
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.supportMultipleWindows = false
        settings.setAppCacheEnabled(false)
        // With no caching, every load fetches the page from the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).path)
        settings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND

        // createInstance has to run before getInstance, which throws otherwise.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java).putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
