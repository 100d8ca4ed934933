// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.message.template

class ContentObject private constructor(
    val title: String,
    val imageUrl: String,
    val link: LinkObject,
    val description: String?
) {

    class Builder internal constructor(private val title: String, private val imageUrl: String, private val link: LinkObject) {
        private var description: String? = null

        fun setDescrption(description: String?) = apply { this.description = description }

        fun build() = ContentObject(title, imageUrl, link, description)
    }

    companion object {
        @JvmStatic
        fun newBuilder(title: String, imageUrl: String, link: LinkObject) = Builder(title, imageUrl, link)
    }
}
