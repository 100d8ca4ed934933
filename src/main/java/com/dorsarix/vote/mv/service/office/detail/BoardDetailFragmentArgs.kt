/*
 * Rebuilds BoardDetailFragment's navigation arguments from a Bundle, requiring a non-null
 * BoardDetailFragArgs stored under the key "params". A missing key or a null value raises
 * IllegalArgumentException.
 */
package com.dorsarix.vote.mv.service.office.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import java.io.Serializable

data class BoardDetailFragmentArgs(
    val params: BoardDetailFragArgs
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoardDetailFragmentArgs {
            // The class loader is set so that the Parcelable stored in the bundle can be
            // unmarshalled into the app's class.
            bundle.classLoader = BoardDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            // The check looks at the class, not the value, so its result is the same on every call
            // for this type.
            if (!Parcelable::class.java.isAssignableFrom(BoardDetailFragArgs::class.java) && !Serializable::class.java.isAssignableFrom(BoardDetailFragArgs::class.java)) {
                throw UnsupportedOperationException(BoardDetailFragArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value passes the containsKey check above but is rejected
            // here.
            val params = bundle.get("params") as BoardDetailFragArgs? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return BoardDetailFragmentArgs(params)
        }
    }
}
