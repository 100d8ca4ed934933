/*
 * Rebuilds this fragment's navigation arguments from a Bundle, where a non-null "params" entry of
 * type ApprovalDetailFragArgs is required. A missing key or a null value throws
 * IllegalArgumentException, so callers never receive an args object without params.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs

data class ApprovalDetailFragmentArgs(
        val params: ApprovalDetailFragArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApprovalDetailFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the app's own
            // ApprovalDetailFragArgs class.
            bundle.classLoader = ApprovalDetailFragmentArgs::class.java.classLoader
            val __params : ApprovalDetailFragArgs?
            if (bundle.containsKey("params")) {
                // This is a runtime check on the class itself; if the class were neither
                // Parcelable nor Serializable, reading would fail with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java) || java.io.Serializable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java)) {
                    __params = bundle.get("params") as ApprovalDetailFragArgs?
                } else {
                    throw UnsupportedOperationException(ApprovalDetailFragArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ApprovalDetailFragmentArgs(__params)
        }
    }
}
