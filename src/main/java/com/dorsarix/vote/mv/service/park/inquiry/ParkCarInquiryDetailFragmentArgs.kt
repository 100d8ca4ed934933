/*
 * Rebuilds the typed navigation arguments of the car inquiry detail screen from a Bundle.
 * fromBundle checks in a fixed order: the key is present, the argument type can live in a Bundle,
 * and the stored value is non-null. Only then does it wrap the value. Each failed check throws
 * instead of returning a partial object.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.CarInquiryDetailArgs
import java.io.Serializable

data class ParkCarInquiryDetailFragmentArgs(
    val params: CarInquiryDetailArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkCarInquiryDetailFragmentArgs {
            // Points the bundle at this class's loader so the stored CarInquiryDetailArgs can be
            // unmarshalled into an app class.
            bundle.classLoader = ParkCarInquiryDetailFragmentArgs::class.java.classLoader
            val __params: CarInquiryDetailArgs?
            if (bundle.containsKey("params")) {
                // Throws UnsupportedOperationException when the argument type is neither
                // Parcelable nor Serializable, since a Bundle could not hold it.
                if (!Parcelable::class.java.isAssignableFrom(CarInquiryDetailArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CarInquiryDetailArgs::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CarInquiryDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected below rather than passed on.
                __params = bundle.get("params") as CarInquiryDetailArgs?
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // A missing key fails because this argument has no default value to fall back on.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ParkCarInquiryDetailFragmentArgs(__params)
        }
    }
}
