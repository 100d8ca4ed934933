/*
 * Rebuilds the board list screen's argument holder from a navigation Bundle, requiring a non-null
 * BoardFragArgs under the key "params" and throwing otherwise.
 */
package com.dorsarix.vote.mv.service.office.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.BoardFragArgs
import java.io.Serializable

data class BoardListFragmentArgs(
    val params: BoardFragArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoardListFragmentArgs {
            // The class loader must be set before reading so the stored BoardFragArgs can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(BoardListFragmentArgs::class.java.classLoader)
            val __params : BoardFragArgs?
            if (bundle.containsKey("params")) {
                // The check is on a fixed type, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(BoardFragArgs::class.java) || Serializable::class.java.isAssignableFrom(BoardFragArgs::class.java)) {
                    __params = bundle.get("params") as BoardFragArgs?
                } else {
                    throw UnsupportedOperationException(BoardFragArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value and an absent key fail with different messages.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BoardListFragmentArgs(__params)
        }
    }
}
