/*
 * Rebuilds the typed notice-detail argument from a navigation Bundle, and requires a non-null
 * NoticeDetailArgs under the key "params".
 */
package com.dorsarix.vote.mv.service.notice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.NoticeDetailArgs
import java.io.Serializable

data class NoticeDetailFragmentArgs(
    val `params`: NoticeDetailArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
            // The class loader is set before reading, so the bundle can unmarshal the app's own
            // NoticeDetailArgs class.
            bundle.setClassLoader(NoticeDetailFragmentArgs::class.java.classLoader)
            val __params : NoticeDetailArgs?
            if (bundle.containsKey("params")) {
                // The cast is only tried when NoticeDetailArgs is Parcelable or Serializable; any
                // other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(NoticeDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NoticeDetailArgs::class.java)) {
                    __params = bundle.get("params") as NoticeDetailArgs?
                } else {
                    throw UnsupportedOperationException(NoticeDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds null is rejected just like a missing key, so the returned
                // object always holds a value.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return NoticeDetailFragmentArgs(__params)
        }
    }
}
