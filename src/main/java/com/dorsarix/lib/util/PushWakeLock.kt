/*
 * One shared field pairs the calls: acquiring while a lock exists does nothing, and releasing
 * drops the lock and clears the field so the next acquire makes a new one.
 */
package com.dorsarix.lib.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

/**
 * Holds one CPU wake lock while a push is being handled.
 */
object PushWakeLock {

    private var cpuWakeLock: PowerManager.WakeLock? = null

    @SuppressLint("WakelockTimeout")
    fun acquireCpuWakeLock(context: Context) {
        if (cpuWakeLock != null) {
            return
        }
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // No timeout is given, so only releaseCpuLock ends this partial lock.
        cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mv:PushWakeLock").apply {
            acquire()
        }
    }

    fun releaseCpuLock() {
        cpuWakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
        cpuWakeLock = null
    }
}
