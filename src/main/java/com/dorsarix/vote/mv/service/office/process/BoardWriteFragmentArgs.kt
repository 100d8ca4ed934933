/*
 * Rebuilds the board-write screen's navigation arguments from a Bundle, which must hold a non-null
 * BoardWriteFragArgs under the "params" key. fromBundle checks the key, checks that the type can
 * be stored in a Bundle, casts the stored value and wraps it. A missing key, a null value or an
 * unsupported type each end in an exception, and no default is used.
 */
package com.dorsarix.vote.mv.service.office.process

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.BoardWriteFragArgs
import java.io.Serializable

data class BoardWriteFragmentArgs(
  val params: BoardWriteFragArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BoardWriteFragmentArgs {
      // The class loader is set before reading so the Bundle can resolve the custom argument class
      // when it unmarshals it.
      bundle.classLoader = BoardWriteFragmentArgs::class.java.classLoader
      val __params : BoardWriteFragArgs?
      if (bundle.containsKey("params")) {
        // Only Parcelable or Serializable types can be read back with bundle.get. This check
        // depends only on the class, so it has the same outcome on every call.
        if (Parcelable::class.java.isAssignableFrom(BoardWriteFragArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BoardWriteFragArgs::class.java)) {
          __params = bundle.get("params") as BoardWriteFragArgs?
        } else {
          throw UnsupportedOperationException(BoardWriteFragArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return BoardWriteFragmentArgs(__params)
    }
  }
}
