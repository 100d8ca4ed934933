/*
 * Turns an opened URL into an RxResWeb. onUrlOpened reads the result query parameter, and on
 * "fail" also reads the return code and message. It then sends them through the callback in the
 * load config set by setLoadConfig. Nothing is emitted before that config is set.
 */
package com.dorsarix.vote.mv.service.web

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.argument.RxResWeb
import com.dorsarix.vote.mv.data.local.argument.RxWebFragArgs
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class RxWebViewModel(
    @Suppress("UNUSED_PARAMETER") state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(
    app,
    prefRepo
) {
    val loadConfigLiveData = MutableLiveData<RxWebFragArgs>()

    init {

        PreferUser(
            prefRepo
        )
    }

    override fun onUrlOpened(url: String) {
        MyLog.e("url = $url")

        val uri = Uri.parse(url)
        var resCode =""
        var resMsg = ""
        // Missing parameters become empty strings. For example,
        // "?result=fail&returncode=E1&returnmsg=bad" yields RxResWeb("fail", "E1", "bad"), while
        // "?result=ok" yields ("ok", "", "").
        var resultCode = uri.getQueryParameter("result")?:""

        when (resultCode) {
            "fail" -> {
                 resCode = uri.getQueryParameter("returncode")?:""
                 resMsg = uri.getQueryParameter("returnmsg")?:""

            }
        }
        loadConfigLiveData.value?.let {
            it.rxCallback?.let {rx ->
                MyLog.e()
                // Each call sends one value and then completes, even when the URL has no result
                // parameter.
                rx.onNext(RxResWeb(resultCode,resCode,resMsg))
                rx.onComplete()
            }
        }
    }

    fun setLoadConfig(loadConfig: RxWebFragArgs) {
        loadConfigLiveData.value = loadConfig
    }


}
