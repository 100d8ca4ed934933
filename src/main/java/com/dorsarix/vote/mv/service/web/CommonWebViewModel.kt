/*
 * View model for CommonWebFragment. It keeps the screen's WebFragArgs in argsLiveData and, through
 * getExtraHeaders, supplies the API repository's default headers only for URLs containing a fixed
 * marker. The headers stay empty until setArgs has run.
 */
package com.dorsarix.vote.mv.service.web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.argument.WebFragArgs
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class CommonWebViewModel(
    @Suppress("UNUSED_PARAMETER") state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    private val apiRepo: ApiRepository
) : WebViewModel<Any, Any>(
    app,
    prefRepo
) {
    val argsLiveData = MutableLiveData<WebFragArgs>()

    init {
        PreferUser(
            prefRepo
        )
    }

    /**
     * Runs a case-insensitive substring test on the args URL. A match returns
     * apiRepo.getDefaultHeaders(true); anything else returns an empty map.
     */
    override fun getExtraHeaders(): Map<String, String> {
        return if (argsLiveData.value != null) {
            val value = argsLiveData.value!!
            MyLog.e()
            val headers = if(value.url.contains("asdf", true)){
                MyLog.e()
                 apiRepo.getDefaultHeaders(true).apply {
                     MyLog.e("headers= $this")
                 }
            }else{
                MyLog.e()
                emptyMap()
            }
                headers
        } else {
            emptyMap()
        }
    }

    /**
     * Null args are ignored, so any earlier value is kept.
     */
    fun setArgs(args: WebFragArgs?) {
        args?.let { argsLiveData.value = it }
    }
}
