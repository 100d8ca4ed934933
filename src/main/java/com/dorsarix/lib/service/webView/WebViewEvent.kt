/*
 * Lists, as a sealed hierarchy, the events a handler must react to, from toasts and the image
 * viewer to board, vote, survey, browser and intent screens and the progress bar, so a when over
 * WebViewEvent can be exhaustive without an else branch.
 */
package com.dorsarix.lib.service.webView

import android.content.Intent
import android.net.Uri

sealed class WebViewEvent {
    object Empty: WebViewEvent()

    data class AddImgLink(val imgLink: ArrayList<String>) : WebViewEvent()
    data class AddImgFileName(val imgFile: ArrayList<String>) : WebViewEvent()

    data class ShowToastMsg(val msg: String): WebViewEvent()
    data class ShowImageExpandView(val imgLinkList: ArrayList<String>, val fileNameList: ArrayList<String>, val pos: Int): WebViewEvent()

    data class ShowBoardDetailView(val boardIdx: Long): WebViewEvent()
    data class ShowVoteView(val voteIdx: Int): WebViewEvent()
    data class ShowSurveyView(val surveyIdx: Int): WebViewEvent()
    data class ShowWebBrowserView(val uri: Uri): WebViewEvent()
    data class ShowIntentView(val intent: Intent): WebViewEvent()
    data class SetProgressBar(val isVisible: Boolean): WebViewEvent()
    data class ShowLinkByWeb(val url: String): WebViewEvent()
}
