/*
 * Rebuilds the typed argument for the dong screen from a Bundle. fromBundle needs a non-null
 * "params" entry of type VoteDongHoArgs and throws IllegalArgumentException when the key is
 * missing or holds null.
 */
package com.dorsarix.vote.mv.service.vote.detail.dong

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteDongHoArgs
import java.io.Serializable

data class VoteDongFragmentArgs(
    val params: VoteDongHoArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteDongFragmentArgs {
            // The class loader is set before reading so a Parcelable entry can be unmarshalled
            // with this app's classes.
            bundle.classLoader = VoteDongFragmentArgs::class.java.classLoader
            val __params : VoteDongHoArgs?
            if (bundle.containsKey("params")) {
                // The Parcelable-or-Serializable test checks the declared class, not the stored
                // value, and only decides whether the raw get may be cast.
                if (Parcelable::class.java.isAssignableFrom(VoteDongHoArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(VoteDongHoArgs::class.java)) {
                    __params = bundle.get("params") as VoteDongHoArgs?
                } else {
                    throw UnsupportedOperationException(VoteDongHoArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing key, because the
                // constructor field is non-null.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return VoteDongFragmentArgs(__params)
        }
    }
}
