/*
 * Background service that records when the app's task is removed from the recents list. The
 * companion's instance is set in onCreate and cleared in onDestroy, which gives callers isRunning.
 * onTaskRemoved stores the close-app flag through PreferenceRepository and then stops the service.
 */
package com.dorsarix.vote.mv

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository

class OnClearFromRecentService : Service() {
    companion object {
        var instance: OnClearFromRecentService? = null
            private set

        val isRunning: Boolean
            get() = instance != null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MyLog.e("Service Started")
        // START_NOT_STICKY means that if the system kills the service, it is not recreated until
        // something starts it again.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        MyLog.e()
        PreferenceRepository.Factory.create(this).setIsCloseApp(true)
        stopSelf()
    }
}
