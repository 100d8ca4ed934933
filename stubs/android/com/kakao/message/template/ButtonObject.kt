// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.message.template

class ButtonObject(val title: String, val link: LinkObject)
