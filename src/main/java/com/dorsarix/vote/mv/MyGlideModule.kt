/*
 * Registers the app's Glide configuration: applyOptions sets Glide's log level to DEBUG, and
 * returning false from isManifestParsingEnabled stops Glide from reading modules declared in the
 * manifest.
 */
package com.dorsarix.vote.mv

import android.content.Context
import android.util.Log

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.dorsarix.lib.util.MyLog

@GlideModule
class MyGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        MyLog.e()
        builder.setLogLevel(Log.DEBUG)
    }

    override fun isManifestParsingEnabled(): Boolean {
        MyLog.e()
        return false
    }
}
