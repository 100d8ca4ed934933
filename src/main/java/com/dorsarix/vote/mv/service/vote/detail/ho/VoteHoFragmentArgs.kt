/*
 * Converts a navigation Bundle back into a VoteHoFragmentArgs holding one VoteDongHoArgs, and
 * throws instead of returning when the "params" entry is absent, null or of an unusable type.
 */
package com.dorsarix.vote.mv.service.vote.detail.ho

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteDongHoArgs
import java.io.Serializable

data class VoteHoFragmentArgs(val params: VoteDongHoArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteHoFragmentArgs {
            // The Bundle's class loader is set before reading so that a Parcelable value can be
            // rebuilt with this app's classes.
            bundle.classLoader = VoteHoFragmentArgs::class.java.classLoader
            val __params : VoteDongHoArgs?
            if (bundle.containsKey("params")) {
                // The check looks only at the class, so it gives the same answer on every call; a
                // value that is neither Parcelable nor Serializable is refused.
                if (Parcelable::class.java.isAssignableFrom(VoteDongHoArgs::class.java) || Serializable::class.java.isAssignableFrom(VoteDongHoArgs::class.java)) {
                    __params = bundle.get("params") as VoteDongHoArgs?
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        VoteDongHoArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return VoteHoFragmentArgs(__params)
        }
    }
}
