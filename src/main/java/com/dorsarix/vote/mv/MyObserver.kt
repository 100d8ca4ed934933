/*
 * Lifecycle observer that starts OnClearFromRecentService each time the observed lifecycle reaches
 * ON_RESUME, unless that service reports itself running. The ON_STOP handler only logs.
 */
package com.dorsarix.vote.mv

import android.app.Application
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dorsarix.lib.util.MyLog

class MyObserver : LifecycleObserver {
    enum class AppStatus {
        NOTEXECUTE,
        BACKGROUND,
        FOREGROUND
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground(){
        MyLog.e()
        val status = AppStatus.BACKGROUND
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onForeground(){
        MyLog.e()
        val status = AppStatus.FOREGROUND
        val app: Application? = MyApp.getInstance()
        // isRunning is true only between the service's onCreate and onDestroy, so a resume while
        // the service is alive starts nothing. A failed start is logged and not retried.
        if (app != null && !OnClearFromRecentService.isRunning) {
            try {
                app.startService(Intent(app.baseContext, OnClearFromRecentService::class.java))
            } catch (e:Exception) {
                MyLog.e(e.message)
            }

        }
    }
}
