// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Application
import androidx.fragment.app.FragmentActivity

object RxPaparazzo {

    internal var application: Application? = null

    /**
     * Keeps the application, whose cache directory holds the picked images.
     */
    @JvmStatic
    fun register(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun <T : FragmentActivity> single(activity: T): SingleSelectionBuilder<T> = SingleSelectionBuilder(activity)
}
