/*
 * Rebuilds the vote detail screen's typed navigation arguments from a Bundle, reading back the
 * single "params" entry that the directions class stores. fromBundle fails loudly instead of
 * returning incomplete arguments. A missing key or a null value throws IllegalArgumentException. A
 * type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.dorsarix.vote.mv.service.vote.detail.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import java.io.Serializable

data class VoteDetailFragmentArgs(
    val params: VoteDetailArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteDetailFragmentArgs {
            // Set so that the bundle can unparcel the app's own VoteDetailArgs class when the
            // entry is read.
            bundle.classLoader = VoteDetailFragmentArgs::class.java.classLoader
            val __params : VoteDetailArgs?
            if(bundle.containsKey("params")) {
                if(Parcelable::class.java.isAssignableFrom(VoteDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                    __params = bundle.get("params") as VoteDetailArgs?
                } else {
                    throw UnsupportedOperationException(VoteDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null " +
                        "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing " +
                    "and does not have an android:defaultValue")
            }
            return VoteDetailFragmentArgs(__params)
        }
    }
}
