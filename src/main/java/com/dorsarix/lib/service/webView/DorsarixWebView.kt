/*
 * Wraps WebView for showing HTML strings: the constructor enables JavaScript, DOM storage and
 * autoplay, disables caching and Safe Browsing, and makes the background transparent, and loadHtml
 * then supplies pages as base64 data.
 */
package com.dorsarix.lib.service.webView

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView

class DorsarixWebView : WebView {

    companion object {
        private fun createConfigContext(context: Context): Context {
            // On API 21-22 the WebView is built on a fresh configuration context
            return if (Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(Configuration())
            } else context
        }
    }

    /**
     * The superclass receives the context from createConfigContext, never the caller's context
     * directly.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(createConfigContext(context), attrs) {
        settings.apply {
            javaScriptEnabled = true

            domStorageEnabled = true
            loadsImagesAutomatically = true

            // No input gesture required
            mediaPlaybackRequiresUserGesture = false

            // Disable Cache
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)

            // Disable Safe Browsing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                safeBrowsingEnabled = false
        }

        setBackgroundColor(0x00000000)
        isScrollContainer = false
    }

    /**
     * Null html is ignored, leaving the current page in place. toByteArray encodes as UTF-8,
     * matching the declared charset, and base64 keeps characters such as '#' and '%' from being
     * read as URL syntax.
     */
    fun loadHtml(html: String?) {
        if (null != html) {
            loadData(
                Base64.encodeToString(html.toByteArray(), Base64.DEFAULT),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }
}
