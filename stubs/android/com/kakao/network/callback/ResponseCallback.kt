// Stand-in for the Kakao SDK v1 (KakaoLink): not served on Maven Central; only the members this app calls.
package com.kakao.network.callback

import com.kakao.network.ErrorResult

abstract class ResponseCallback<T> {

    abstract fun onFailure(errorResult: ErrorResult)

    abstract fun onSuccess(result: T?)
}
