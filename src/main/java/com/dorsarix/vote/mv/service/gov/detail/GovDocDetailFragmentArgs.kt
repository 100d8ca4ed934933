/*
 * Holds this screen's navigation arguments: one required GovDocDetailArgs stored under the
 * "params" key and rebuilt from a Bundle by fromBundle.
 */
package com.dorsarix.vote.mv.service.gov.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.GovDocDetailArgs
import java.io.Serializable

data class GovDocDetailFragmentArgs(

    val params: GovDocDetailArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GovDocDetailFragmentArgs {

            // The class loader is set so the stored Parcelable or Serializable can be
            // unmarshalled.
            bundle.classLoader = GovDocDetailFragmentArgs::class.java.classLoader
            val __params: GovDocDetailArgs
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // Bundles can only carry Parcelable, Serializable or enum values, so any other type is
            // rejected.
            if (!Parcelable::class.java.isAssignableFrom(GovDocDetailArgs::class.java) && !Serializable::class.java.isAssignableFrom(GovDocDetailArgs::class.java)) {
                throw UnsupportedOperationException(GovDocDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key may exist with a null value, which is refused because params is non-null.
            __params = bundle["params"] as GovDocDetailArgs? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return GovDocDetailFragmentArgs(__params)
        }
    }
}
