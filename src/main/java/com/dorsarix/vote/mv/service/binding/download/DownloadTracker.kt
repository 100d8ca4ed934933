/*
 * Runs one DownloadManager download at a time and reports its outcome through an RxJava subject.
 * startDownload registers a DownloadReceiver, stores the subject, enqueues the request and
 * remembers the returned id. The receiver then calls onDownloadComplete, which ignores other ids,
 * queries the status, shows a toast, emits true or false, and unregisters the receiver. The stored
 * id is the shared state that marks a download as pending and gates new starts.
 */
package com.dorsarix.vote.mv.service.binding.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.service.BaseFragment
import io.reactivex.subjects.PublishSubject

class DownloadTracker(
    private val mDownloadManager: DownloadManager,
    private val mContext: Context
) : DownloadReceiver.DownloadListener {
    /**
     * Holds the id of the pending download, or -1 when none is pending; any non-negative value
     * blocks new starts.
     */
    private var downloadId: Long = -1L
    private var receiver: DownloadReceiver? = null
    private var callback: PublishSubject<Boolean>? = null

    companion object Factory {
        fun create(context: Context): DownloadTracker =
            DownloadTracker(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager, context)
    }

    override fun onDownloadComplete(downloadId: Long) {
        // Broadcasts for other downloads, including ones started elsewhere, are ignored, and only
        // a match resets state so another download can start.
        if (this.downloadId == downloadId) {
            if (isDownloadSuccessful(downloadId)) {
                notifySuccess()
            } else {
                notifyFailure()
            }
            this.downloadId = -1
            releaseReceiver()
        }
    }

    fun startDownload(uri: Uri, fileName: String, rxCallback: PublishSubject<Boolean>) {
        MyLog.e()
        // A call made while a download is pending does nothing: it shows no toast and its subject
        // is never notified.
        if (!hasDownloadId()) {
            showToast(R.string.start_download_file)
            // Registered before enqueue so the completion broadcast cannot arrive before the
            // receiver exists.
            ensureReceiver()
            callback = rxCallback
            try {
                downloadId = mDownloadManager.enqueue(
                    DownloadManager.Request(uri)
                        .setTitle(fileName)
                        .setVisibleInDownloadsUi(true)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                )
            } catch (e: Exception) {
                MyLog.e(e.message)
                // On failure the id stays -1, so a later call may retry, and the receiver stays
                // registered.
                notifyFailure()
            }
        }
    }

    private fun isDownloadSuccessful(downloadId: Long): Boolean {
        mDownloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                // A file already existing at the destination is treated as success too.
                if (status == DownloadManager.STATUS_SUCCESSFUL ||
                    reason == DownloadManager.ERROR_FILE_ALREADY_EXISTS
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun ensureReceiver() {
        if (receiver == null) {
            receiver = DownloadReceiver(this).also { it.register(mContext) }
        }
    }

    private fun hasDownloadId(): Boolean = downloadId >= 0L

    private fun releaseReceiver() {
        receiver?.unregister(mContext)
        receiver = null
    }

    private fun notifyFailure() {
        showToast(R.string.complete_download_fail_file)
        callback?.onNext(false)
    }

    private fun notifySuccess() {
        showToast(R.string.complete_download_file)
        callback?.onNext(true)
    }

    private fun showToast(resId: Int) {
        when (mContext as Any) {
            is BaseFragment -> {
                (mContext as BaseFragment).showToastRes(mContext, resId)
            }
            else -> {
                Toast.makeText(mContext, resId, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
