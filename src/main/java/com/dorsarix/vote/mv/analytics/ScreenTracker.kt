/*
 * Records a screen view in Firebase Analytics, using the name as both screen name and class, and
 * logs a custom view event carrying that name.
 */
package com.dorsarix.vote.mv.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorsarix.vote.mv.MyApp

object ScreenTracker {
    private var analytics: FirebaseAnalytics? = null

    fun trackScreen(name: String, activity: Activity) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        analytics?.apply {
            setCurrentScreen(activity, name, name)
            logEvent("dorsarix_views", bundle)
        }
    }

    /**
     * Runs once, on first use of the object, taking the instance from MyApp.getInstance(); while
     * analytics is null, trackScreen does nothing.
     */
    init {
        if (analytics == null)
            analytics = FirebaseAnalytics.getInstance(MyApp.getInstance())
    }
}
