// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.message.template

/**
 * Where a shared message leads: web and mobile web urls, and the parameters the apps receive.
 */
class LinkObject private constructor(
    val webUrl: String?,
    val mobileWebUrl: String?,
    val androidExecutionParams: String?,
    val iosExecutionParams: String?
) {

    class Builder {
        private var webUrl: String? = null
        private var mobileWebUrl: String? = null
        private var androidExecutionParams: String? = null
        private var iosExecutionParams: String? = null

        fun setWebUrl(webUrl: String?) = apply { this.webUrl = webUrl }

        fun setMobileWebUrl(mobileWebUrl: String?) = apply { this.mobileWebUrl = mobileWebUrl }

        fun setAndroidExecutionParams(params: String?) = apply { androidExecutionParams = params }

        fun setIosExecutionParams(params: String?) = apply { iosExecutionParams = params }

        fun build() = LinkObject(webUrl, mobileWebUrl, androidExecutionParams, iosExecutionParams)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
