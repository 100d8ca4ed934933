/*
 * Configures DorsarixWebView instances and turns page loads, link taps and image taps into
 * WebViewEvent values pushed onto a caller-supplied PublishSubject, so a subscriber decides what
 * to show. configureWebView installs a chrome client for progress and console logging, plus a
 * WebClient subclass that routes special URL schemes and can reload every navigation with custom
 * headers. setUpPlainWebClient is a lighter client that maps links to events.
 * setImageTouchListener reads the hit-test result when a finger lifts and opens an image gallery,
 * a board, vote or survey screen, or a browser. No state is shared beyond the views and subject
 * passed in, but both configureWebView and setUpPlainWebClient assign webViewClient, so whichever
 * runs last decides link handling.
 */
@file:JvmName("WebViewHelper")

package com.dorsarix.lib.webhelper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Browser
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.dorsarix.lib.R
import com.dorsarix.lib.service.webView.DorsarixWebView
import com.dorsarix.lib.service.webView.WebViewEvent
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.WebClient

import io.reactivex.subjects.PublishSubject

/**
 * Sends a non-empty list of image file names as one AddImgFileName event; a null or empty list
 * sends nothing, so subscribers never receive an empty list.
 */
fun postImgFileList(view: DorsarixWebView, imgFile: ArrayList<String>?, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) {
    if (imgFile.isNullOrEmpty()) {
        return
    }
    rxWebEventOutWebLib.onNext(WebViewEvent.AddImgFileName(imgFile))
}

/**
 * Same rule as postImgFileList, for image links: AddImgLink is emitted only when the list has at
 * least one entry.
 */
fun postImgLinkList(view: DorsarixWebView, imgLink: ArrayList<String>?, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) {
    if (imgLink.isNullOrEmpty()) {
        return
    }
    rxWebEventOutWebLib.onNext(WebViewEvent.AddImgLink(imgLink))
}

///////////////////////////////////////////////////////////////////////////
// Web view
///////////////////////////////////////////////////////////////////////////
fun configureWebView(webView: DorsarixWebView, loadWithHeader: Boolean, header: Map<String, String?>, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) {
    MyLog.e()
    val sdkVersion = Build.VERSION.SDK_INT

    // JavaScript must stay enabled for the javascript: reply in handleCustomScheme to run;
    // LOAD_NO_CACHE makes every load go to the network, and textZoom 100 keeps the system font
    // scale from resizing page text.
    webView.settings.useWideViewPort = false
    webView.settings.domStorageEnabled = false
    webView.settings.javaScriptEnabled = true
    webView.settings.loadWithOverviewMode = false
    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    webView.settings.textZoom = 100
    webView.webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            MyLog.d(consoleMessage.message() + " at " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber())
            // Returning true marks the console message as handled, so it is reported only through
            // MyLog.d.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            MyLog.e("newProgress = $newProgress")
            // Progress from 1 to 50 shows the bar and exactly 100 hides it, while 0 and 51 to 99
            // emit nothing and leave the bar as it was; updates of 10, 40, 80 and 100 give show,
            // show, nothing, hide.
            if (1 <= newProgress && 50 >= newProgress) {
                rxWebEventOutWebLib.onNext(WebViewEvent.SetProgressBar(true))
            } else if (newProgress == 100) {
                rxWebEventOutWebLib.onNext(WebViewEvent.SetProgressBar(false))
            }
        }
    }

    // WebClient takes a FragmentActivity, so a view created with any other kind of context throws
    // ClassCastException here.
    val activity = webView.context as FragmentActivity
    webView.webViewClient = object : WebClient(activity) {
        /**
         * Handles mailto, tel, mv, market and intent links.
         * Returns true when the url was handled here.
         */
        private fun handleCustomScheme(view: WebView?, url: String): Boolean {
            // The URL counts as handled even when starting the mail app fails and the exception is
            // swallowed, so the WebView never tries to load a mailto page itself.
            if (url.startsWith("mailto:")) {
                MyLog.e()
                try {
                    val mailTo = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_SENDTO, mailTo)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(intent)
                } catch (e: Exception) {
                }

                return true
            }

            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // confirms before a call is placed.
            if (url.startsWith("tel:")) {
                MyLog.e()
                try {
                    val telTo = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_DIAL, telTo)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(intent)
                } catch (e: Exception) {
                }

                return true
            }

            // Every URL starting with mv is consumed and never loaded. If it contains pay_result,
            // ignoring case, it is sent on as ShowLinkByWeb. If it contains requestosver, the
            // page's set_os function is called with AND_ plus the API level, for example AND_33.
            // The two checks are independent, so a URL with both words triggers both.
            if (url.startsWith("mv")) {
                MyLog.e()
                if (url.contains("pay_result", true)) {
                    MyLog.e()
                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowLinkByWeb(url))
                }

                if (url.contains("requestosver", true)) {
                    MyLog.e()
                    view?.loadUrl("javascript:set_os('" + ("AND_" + Build.VERSION.SDK_INT) + "')")
                }

                return true
            }

            // The store app is tried first; on ActivityNotFoundException the early return is
            // skipped and the store's web page is loaded instead, its path built from the URI host
            // and query, so host details with query id=x ends in apps/details?id=x. With a null
            // view nothing opens, but true is still returned.
            if (url.startsWith("market")) {
                if (view != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        (view.context as Activity).startActivity(intent)
                        return true
                    } catch (e: android.content.ActivityNotFoundException) {
                        MyLog.e(e.message)
                    }

                    val uri = Uri.parse(url)
                    view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery())
                }
                return true
            }

            // Adding CATEGORY_BROWSABLE and clearing component and selector leave only activities
            // that accept browsable links as targets, not a component named in the URI. A parse or
            // launch failure is logged and still returns true, so the intent URI is never loaded
            // as a page.
            if (url.startsWith("intent")) {
                MyLog.e()
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    MyLog.e("e = $e")
                }

                return true
            }

            // false tells both shouldOverrideUrlLoading overloads that this is an ordinary web
            // URL.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            MyLog.e()
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            MyLog.e()
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only a failed main-frame load replaces the page with the bundled error page;
            // failures of images, scripts or other subresources leave the page as it is.
            if (request?.isForMainFrame == true) {
                view?.loadUrl("file:///android_asset/www/error.html")
            }
        }

        // For an ordinary URL with loadWithHeader set, the view loads the URL again itself with
        // header and returns true, which cancels the original navigation; without it, false lets
        // the WebView load the URL normally.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            MyLog.e("shouldOverrideUrlLoading")
            if (url != null) {
                MyLog.e("url = $url")
                if (handleCustomScheme(view, url)) {
                    return true
                }

                if (loadWithHeader && view != null) {
                    MyLog.e()
                    view.loadUrl(url, header)
                }

                return loadWithHeader
            } else {
                // A null URL is passed to the superclass, WebClient, to decide.
                return super.shouldOverrideUrlLoading(view, url as String?)
            }
        }

        // The request-based overload follows the same path as the String one, except that requests
        // already carrying auth-token skip the header reload.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            MyLog.e("shouldOverrideUrlLoading")
            if (request != null) {
                MyLog.e("uri = " + request.url)
                val url = request.url.toString()
                if (handleCustomScheme(view, url)) {
                    return true
                }

                // A request that already has an auth-token header goes to the superclass, so it is
                // never loaded a second time with header here.
                if (request.requestHeaders != null && request.requestHeaders.containsKey("auth-token")) {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                if (loadWithHeader && view != null) {
                    MyLog.e()
                    view.loadUrl(request.url.toString(), header)
                }

                return loadWithHeader
            } else {
                return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
            }
        }
    }

    // Mixed content mode and third-party cookie settings exist only from API 21. Blocking mixed
    // content keeps HTTPS pages from loading HTTP subresources, and this view accepts cookies,
    // third-party ones included.
    if (sdkVersion >= 21) {
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

}

/**
 * The string is handed to DorsarixWebView.loadHtml; a null string leaves the view unchanged.
 */
fun loadPageUrl(view: DorsarixWebView, url: String?) {
    if (url != null) {
        view.loadHtml(url)
    }
}

/**
 * This client replaces any client configureWebView installed, and the default font size is applied
 * after it.
 */
fun setUpPlainWebClient(view: DorsarixWebView, openWebBrowser:Boolean, defaultFontSize: Int, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) {
    MyLog.e()
    view.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, overrideUrl: String): Boolean {
            // Starts true so every URL is consumed unless the final branch catches
            // ActivityNotFoundException.
            var result = true

            if (overrideUrl.startsWith("http://")) {
                if (openWebBrowser) {
                    val uri = Uri.parse(overrideUrl)
                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowWebBrowserView(uri))
                }
            } else {
                // Browser.EXTRA_APPLICATION_ID carries this app's package name so a browser can
                // group views opened from this app. The sms, tel and mailto branches below build
                // their own intents, so this one is used only in the final branch.
                val uri = Uri.parse(overrideUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, view.context.packageName)

                // sms and mailto use ACTION_SENDTO and tel uses ACTION_DIAL; each intent is only
                // emitted as ShowIntentView, and the subscriber starts it.
                if (overrideUrl.startsWith("sms:")) {
                    val uri = Uri.parse(overrideUrl)
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowIntentView(intent))
                    result = true
                } else if (overrideUrl.startsWith("tel:")) {
                    val uri = Uri.parse(overrideUrl)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowIntentView(intent))
                    result = true
                } else if (overrideUrl.startsWith("mailto:")) {
                    val uri = Uri.parse(overrideUrl)
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowIntentView(intent))
                    result = true
                } else if (overrideUrl.contains("boards/content")
                    || overrideUrl.contains("board/content")
                    || overrideUrl.contains("vote")
                    || overrideUrl.contains("survey")) {
                    // consumed without sending an intent
                } else {
                    // Board, vote and survey links skip both this branch and the intent branches
                    // above and are consumed with true, leaving setImageTouchListener to map them
                    // to in-app screens; every other scheme sends the generic VIEW intent.
                    try {
                        rxWebEventOutWebLib.onNext(WebViewEvent.ShowIntentView(intent))
                    } catch (e: ActivityNotFoundException) {
                        result = false
                    }
                }
            }

            return result
        }

        // Each finished page load emits WebViewEvent.Empty.
        override fun onPageFinished(view: WebView, url: String) {
            rxWebEventOutWebLib.onNext(WebViewEvent.Empty)
        }
    }

    view.settings.defaultFontSize = defaultFontSize
}

@SuppressLint("ClickableViewAccessibility")
fun setImageTouchListener(webView: DorsarixWebView,
                          imgLinkList: ArrayList<String>?,
                          imgFileNameList: ArrayList<String>?,
                          rxWebEventOutWebLib: PublishSubject<WebViewEvent>) {
    // Only ACTION_UP is examined, and the listener always returns false, so the WebView still
    // scrolls and follows links; a tapped link therefore also reaches the installed client's
    // shouldOverrideUrlLoading.
    webView.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // The listener is attached only to webView, so v is always that WebView, and
                // hitTestResult describes what the lifted finger was over.
                val hr = (v as WebView).hitTestResult
                if (hr != null) {
                    if (hr.type == WebView.HitTestResult.IMAGE_TYPE) {
                        // 이미지타입을 클릭하는 경우
                        // 상세 이미지 보여주기
                        if (imgLinkList == null) {
                            val errorMsg = webView.context.getString(R.string.wv_img_no)
                            rxWebEventOutWebLib.onNext(WebViewEvent.ShowToastMsg(errorMsg))
                        } else {
                            // linkIndex stays -1 when the hit test has no image URL or the URL is
                            // not in imgLinkList.
                            var linkIndex = -1

                            if (hr.extra != null) {
                                try {
                                    // Every _resize is removed before the lookup, so a tapped
                                    // a/p1_resize.jpg matches a/p1.jpg and yields that entry's
                                    // index.
                                    linkIndex = imgLinkList.indexOf(hr.extra?.replace("_resize", ""))
                                } catch (e: IndexOutOfBoundsException) {
                                    linkIndex = 0
                                } catch (e: NullPointerException) {
                                    linkIndex = -1
                                }

                            }

                            // A missing link and a missing file-name list show the same toast;
                            // otherwise both lists and the index go out together, and the index
                            // comes from imgLinkList.
                            if (linkIndex == -1) {
                                val errorMsg = webView.context.getString(R.string.wv_img_no)
                                rxWebEventOutWebLib.onNext(WebViewEvent.ShowToastMsg(errorMsg))
                            } else {
                                if (imgFileNameList == null) {
                                    val errorMsg = webView.context.getString(R.string.wv_img_no)
                                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowToastMsg(errorMsg))
                                } else {
                                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowImageExpandView(imgLinkList, imgFileNameList, linkIndex))
                                }
                            }
                        }
                    } else if (hr.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        //for external link
                        val linkUrl = hr.extra
                        if (linkUrl != null) {
                            // Links to either of the two checked hosts become in-app screens
                            // chosen by path words in a fixed order: board content, then vote,
                            // then survey. A board URL that also contains vote therefore opens the
                            // board.
                            if (linkUrl.contains("app-host.example") || linkUrl.contains("app-mirror.example")) {
                                val uri = Uri.parse(linkUrl)
                                var queryParam: String?
                                if (linkUrl.contains("boards/content") || linkUrl.contains("board/content")) {
                                    // The board id comes from the idx query parameter; if idx is
                                    // absent, no event is sent.
                                    queryParam = uri.getQueryParameter("idx")
                                    if (queryParam != null) {
                                        rxWebEventOutWebLib.onNext(WebViewEvent.ShowBoardDetailView(queryParam.toLong()))
                                    }
                                } else if (linkUrl.contains("vote")) {
                                    // The vote id comes from the voteId query parameter; if it is
                                    // absent, no event is sent.
                                    queryParam = uri.getQueryParameter("voteId")
                                    if (queryParam != null) {
                                        rxWebEventOutWebLib.onNext(WebViewEvent.ShowVoteView(queryParam.toInt()))
                                    }
                                } else if (linkUrl.contains("survey")) {
                                    // The survey id is the text after the last slash, so a path
                                    // ending survey/42 gives 42. A trailing slash or query string
                                    // leaves text that is not a number, and then only a stack
                                    // trace is printed.
                                    val param = linkUrl.substring(linkUrl.lastIndexOf("/") + 1)
                                    try {
                                        val id = Integer.parseInt(param)
                                        rxWebEventOutWebLib.onNext(WebViewEvent.ShowSurveyView(id))
                                    } catch (e: NumberFormatException) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    // Other pages on those hosts open in the browser view, like
                                    // external links.
                                    val uri = Uri.parse(hr.extra)
                                    rxWebEventOutWebLib.onNext(WebViewEvent.ShowWebBrowserView(uri))
                                }
                            } else {
                                //separate browser execute
                                val uri = Uri.parse(hr.extra)
                                // Links to any other host always go to the browser view;
                                // openWebBrowser is not consulted here.
                                rxWebEventOutWebLib.onNext(WebViewEvent.ShowWebBrowserView(uri))
                            }
                        }
                    }
                }
            }

            // false leaves the touch event unconsumed on every path, so normal WebView touch
            // handling continues.
            return false
        }
    })
}

///////////////////////////////////////////////////////////////////////////
// The same helpers under the names other bindings call
///////////////////////////////////////////////////////////////////////////
fun setNotes(view: DorsarixWebView, html: String?) = loadPageUrl(view, html)

/**
 * Forwards unchanged to setUpPlainWebClient, so it too replaces any client set earlier.
 */
fun setWebViewType(view: DorsarixWebView, openWebBrowser: Boolean, defaultFontSize: Int, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) =
    setUpPlainWebClient(view, openWebBrowser, defaultFontSize, rxWebEventOutWebLib)

/**
 * Forwards to setImageTouchListener; calling it again replaces the previous touch listener and its
 * lists.
 */
fun setKeyValues(view: DorsarixWebView, imgLinkList: ArrayList<String>?, imgFileNameList: ArrayList<String>?, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) =
    setImageTouchListener(view, imgLinkList, imgFileNameList, rxWebEventOutWebLib)

/**
 * Forwards to postImgFileList, so a null or empty list emits nothing.
 */
fun setSeatList(view: DorsarixWebView, imgFile: ArrayList<String>?, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) =
    postImgFileList(view, imgFile, rxWebEventOutWebLib)

/**
 * Forwards to postImgLinkList with the same null-or-empty rule.
 */
fun setNameList(view: DorsarixWebView, imgLink: ArrayList<String>?, rxWebEventOutWebLib: PublishSubject<WebViewEvent>) =
    postImgLinkList(view, imgLink, rxWebEventOutWebLib)
