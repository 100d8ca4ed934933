/*
 * Reads the required PwInquiryFinishArgs from the "params" entry of a navigation Bundle. It throws
 * when the key is absent, when the value is null, or when the type cannot be bundled.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.PwInquiryFinishArgs
import java.io.Serializable

data class PwInquiryFinishFragmentArgs(val params: PwInquiryFinishArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PwInquiryFinishFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal app-defined Parcelable or
            // Serializable classes when get is called.
            bundle.classLoader = PwInquiryFinishFragmentArgs::class.java.classLoader
            val __params : PwInquiryFinishArgs?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(PwInquiryFinishArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PwInquiryFinishArgs::class.java)) {
                    __params = bundle.get("params") as PwInquiryFinishArgs?
                } else {
                    throw UnsupportedOperationException(PwInquiryFinishArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because params is non-null in the data class.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PwInquiryFinishFragmentArgs(__params)
        }
    }
}
