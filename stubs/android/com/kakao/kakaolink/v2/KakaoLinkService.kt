// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
// The KakaoTalk app cannot be reached from here, so the message is shared as text with the web
// link through the system share sheet.
package com.kakao.kakaolink.v2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.kakao.message.template.FeedTemplate
import com.kakao.network.ErrorResult
import com.kakao.network.callback.ResponseCallback

class KakaoLinkService private constructor() {

    fun sendDefault(context: Context, templateParams: FeedTemplate, callback: ResponseCallback<KakaoLinkResponse>) {
        val content = templateParams.content
        // Only the title, description and web url reach the shared text; the image, the buttons
        // and the execution params, which a real KakaoLink feed message carries, are dropped.
        val text = listOfNotNull(content.title, content.description, content.link.webUrl)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, content.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, content.title)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
            callback.onSuccess(KakaoLinkResponse())
        } catch (e: ActivityNotFoundException) {
            callback.onFailure(ErrorResult(e.message ?: "no app to share with"))
        }
    }

    companion object {
        private val instance = KakaoLinkService()

        @JvmStatic
        fun getInstance() = instance
    }
}
