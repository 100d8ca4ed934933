// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.message.template

/**
 * A feed message: one content with its buttons.
 */
class FeedTemplate private constructor(val content: ContentObject, val buttons: List<ButtonObject>) {

    class Builder internal constructor(private val content: ContentObject) {
        private val buttons = ArrayList<ButtonObject>()

        fun addButton(button: ButtonObject) = apply { buttons.add(button) }

        fun build() = FeedTemplate(content, buttons)
    }

    companion object {
        @JvmStatic
        fun newBuilder(content: ContentObject) = Builder(content)
    }
}
