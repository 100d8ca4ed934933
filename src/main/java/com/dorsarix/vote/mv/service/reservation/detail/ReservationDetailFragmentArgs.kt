/*
 * Rebuilds the fragment's arguments from the Bundle that ReservationDetailDirections writes.
 * fromBundle first sets the bundle's class loader to this class's own, so the stored Parcelable or
 * Serializable value can be loaded. A missing "params" key or a null value raises
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.ReservationDetailArgs
import java.io.Serializable

data class ReservationDetailFragmentArgs(val params: ReservationDetailArgs): NavArgs {

    companion object Factory {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ReservationDetailFragmentArgs {
            bundle.classLoader = ReservationDetailFragmentArgs::class.java.classLoader

            if (bundle.containsKey("params")) {
                val paramsReservationDetailArgs = if (Parcelable::class.java.isAssignableFrom(ReservationDetailArgs::class.java) || Serializable::class.java.isAssignableFrom(ReservationDetailArgs::class.java)) {
                    // The cast fails with ClassCastException if the stored value is not a
                    // ReservationDetailArgs.
                    bundle.get("params") as ReservationDetailArgs? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ReservationDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return ReservationDetailFragmentArgs(paramsReservationDetailArgs)
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
