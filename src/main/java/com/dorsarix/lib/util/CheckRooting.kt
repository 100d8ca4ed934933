/*
 * isRooting checks the build tags first and probes the listed paths only when that check fails;
 * either match returns true.
 */
package com.dorsarix.lib.util

import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a test-keys build or an su binary on one of the usual
 * paths.
 */
object CheckRooting {

    private val SU_PATHS = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    fun isRooting(): Boolean {
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        // any stops at the first existing file, and File.exists reports false for a path the app
        // cannot reach.
        return SU_PATHS.any { File(it).exists() }
    }
}
