/*
 * Restores the comment-write screen's navigation arguments from a Bundle that must hold a
 * CommentWriteFragArgs under "params". fromBundle throws UnsupportedOperationException if the type
 * cannot travel in a Bundle. It throws IllegalArgumentException if the key is absent or maps to
 * null. Otherwise it returns the value wrapped in this class.
 */
package com.dorsarix.vote.mv.service.office.process

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.CommentWriteFragArgs
import java.io.Serializable

data class CommentWriteFragmentArgs(
  val params: CommentWriteFragArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentWriteFragmentArgs {
      // This class's loader lets the Bundle find the parcelled argument class when it is read.
      bundle.classLoader = CommentWriteFragmentArgs::class.java.classLoader
      val __params : CommentWriteFragArgs?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(CommentWriteFragArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CommentWriteFragArgs::class.java)) {
          __params = bundle.get("params") as CommentWriteFragArgs?
        } else {
          throw UnsupportedOperationException(CommentWriteFragArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CommentWriteFragmentArgs(__params)
    }
  }
}
