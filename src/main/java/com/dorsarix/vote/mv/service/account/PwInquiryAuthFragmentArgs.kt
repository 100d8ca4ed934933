/*
 * Rebuilds the required PwInquiryAuthArgs navigation argument from a Bundle under the key
 * "params". It throws if the key is missing, if the value is null, or if the type is neither
 * Parcelable nor Serializable.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.PwInquiryAuthArgs
import java.io.Serializable

data class PwInquiryAuthFragmentArgs(val params: PwInquiryAuthArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PwInquiryAuthFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable value of
            // an app class can be unmarshalled.
            bundle.classLoader = PwInquiryAuthFragmentArgs::class.java.classLoader
            val __params : PwInquiryAuthArgs?
            if (bundle.containsKey("params")) {
                // The check looks at the declared class, not the stored value; the cast below
                // throws ClassCastException if the stored object is of another type.
                if (Parcelable::class.java.isAssignableFrom(PwInquiryAuthArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PwInquiryAuthArgs::class.java)) {
                    __params = bundle.get("params") as PwInquiryAuthArgs?
                } else {
                    throw UnsupportedOperationException(PwInquiryAuthArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PwInquiryAuthFragmentArgs(__params)
        }
    }
}
