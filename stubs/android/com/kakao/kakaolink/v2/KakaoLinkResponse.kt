// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.kakaolink.v2

/**
 * Reports that the message went out.
 */
class KakaoLinkResponse
