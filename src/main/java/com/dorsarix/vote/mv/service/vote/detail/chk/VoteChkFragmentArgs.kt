/*
 * Rebuilds the VoteChkArgs passed to the vote check screen from its argument Bundle. fromBundle
 * accepts only a present, non-null value of a Parcelable or Serializable type. Otherwise it throws
 * IllegalArgumentException or UnsupportedOperationException, and VoteChkFragment reads the result
 * lazily through navArgs.
 */
package com.dorsarix.vote.mv.service.vote.detail.chk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteChkArgs
import java.io.Serializable

data class VoteChkFragmentArgs(
    val params: VoteChkArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteChkFragmentArgs {
            // The class loader is set before reading so a Parcelable class from this app can be
            // unmarshalled.
            bundle.classLoader = VoteChkFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val args : VoteChkArgs?
            if (Parcelable::class.java.isAssignableFrom(VoteChkArgs::class.java) || Serializable::class.java.isAssignableFrom(
                    VoteChkArgs::class.java
                )
            ) {
                // Both interfaces are read the same way, and a value of another class throws
                // ClassCastException here.
                args = bundle.get("params") as VoteChkArgs?
            } else {
                throw UnsupportedOperationException(
                    VoteChkArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (args == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return VoteChkFragmentArgs(args)
        }
    }
}
