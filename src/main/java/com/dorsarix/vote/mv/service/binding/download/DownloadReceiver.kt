/*
 * Bridges the system download-complete broadcast to a listener. register subscribes this receiver
 * to DownloadManager completion broadcasts, and unregister must later be called on the same
 * context. onReceive forwards the finished download's id without filtering it.
 */
package com.dorsarix.vote.mv.service.binding.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class DownloadReceiver(private val listener: DownloadListener) :
    BroadcastReceiver() {

    fun register(context: Context) {
        context.registerReceiver(
            this,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    fun unregister(context: Context) {
        // Android throws if this receiver is not currently registered on the context, so call it
        // only after register.
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Falls back to -1 when the extra is missing, and the listener must do its own id
        // comparison.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        listener.onDownloadComplete(downloadId)
    }

    interface DownloadListener {
        fun onDownloadComplete(downloadId: Long)
    }
}
