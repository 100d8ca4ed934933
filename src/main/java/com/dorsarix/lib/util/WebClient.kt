package com.dorsarix.lib.util

import android.app.Activity
import android.webkit.WebViewClient

/**
 * Base WebViewClient of the library's web views; it keeps the activity that hosts the web view.
 */
open class WebClient(protected val activity: Activity) : WebViewClient()
