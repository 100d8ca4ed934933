/*
 * Rebuilds the fragment's navigation arguments from a Bundle. It requires a non-null "params"
 * entry of type ImageExpandArgs and throws when the entry is missing, null or of an unsupported
 * kind.
 */
package com.dorsarix.vote.mv.service.common.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.ImageExpandArgs
import java.io.Serializable

data class ImageExpandFragmentArgs(
  val params: ImageExpandArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageExpandFragmentArgs {
      // The class loader is set so a Parcelable value can be unmarshalled with this app's classes.
      bundle.classLoader = ImageExpandFragmentArgs::class.java.classLoader
      val __params : ImageExpandArgs?
      if (bundle.containsKey("params")) {
        // The check is on the ImageExpandArgs class, not on the stored value, so which branch runs
        // depends only on whether that type is Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(ImageExpandArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageExpandArgs::class.java)) {
          __params = bundle.get("params") as ImageExpandArgs?
        } else {
          throw UnsupportedOperationException(ImageExpandArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return ImageExpandFragmentArgs(__params)
    }
  }
}
