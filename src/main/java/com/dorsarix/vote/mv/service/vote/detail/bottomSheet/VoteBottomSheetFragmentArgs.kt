/*
 * Rebuilds the bottom sheet's VoteDetailArgs from the Bundle it was opened with. fromBundle is the
 * only entry point. It throws instead of returning a partial object when the key is missing, the
 * argument type is unsupported or the value is null.
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import java.io.Serializable

data class VoteBottomSheetFragmentArgs(
    val params: VoteDetailArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteBottomSheetFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable class.
            bundle.classLoader = VoteBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val args : VoteDetailArgs?
            if (Parcelable::class.java.isAssignableFrom(VoteDetailArgs::class.java) || Serializable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                // A stored value of a different class fails this cast with ClassCastException.
                args = bundle.get("params") as VoteDetailArgs?
            } else {
                throw UnsupportedOperationException(
                    VoteDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (args == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return VoteBottomSheetFragmentArgs(args)
        }
    }
}
