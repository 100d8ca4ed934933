/*
 * Wraps the one required navigation argument, a ReservationDetailArgs stored under the key
 * "params", and rebuilds it from a Bundle through fromBundle. Reading fails loudly instead of
 * falling back to a default: a missing key, a null value, or an argument type that is neither
 * Parcelable nor Serializable each throw.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.ReservationDetailArgs
import java.io.Serializable

data class ReservationBottomSheetFragmentArgs(
    val params: ReservationDetailArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationBottomSheetFragmentArgs {
            // The class loader is set before reading so that the stored ReservationDetailArgs can
            // be unmarshalled with the app's own classes.
            bundle.classLoader = ReservationBottomSheetFragmentArgs::class.java.classLoader
            val __params : ReservationDetailArgs?
            if (bundle.containsKey("params")) {
                // The check is made on the declared class, not on the stored value, so every
                // bundle gets the same answer.
                if (Parcelable::class.java.isAssignableFrom(ReservationDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReservationDetailArgs::class.java)) {
                    __params = bundle.get("params") as ReservationDetailArgs?
                } else {
                    throw UnsupportedOperationException(ReservationDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ReservationBottomSheetFragmentArgs(__params)
        }
    }
}
