/*
 * Holds the sign screen's single navigation argument and rebuilds it from a Bundle. fromBundle
 * reads the "params" entry, checks it and wraps it. Equality, hashing and the text form all come
 * from that one params value, so two instances are equal exactly when their params are equal.
 */
package com.dorsarix.vote.mv.service.common.sign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import java.io.Serializable

class CommonSignFragmentArgs(
    val params: CommonSignArgs
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonSignFragmentArgs {
            // Set before any read so the stored params object can be rebuilt with a class loader
            // that knows the app's classes.
            bundle.classLoader = CommonSignFragmentArgs::class.java.classLoader
            val __params : CommonSignArgs?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(CommonSignArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
                    __params = bundle.get("params") as CommonSignArgs?
                } else {
                    throw UnsupportedOperationException(CommonSignArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null gets past the cast, so it is rejected here. A
            // missing key was already rejected above.
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return CommonSignFragmentArgs(__params)
        }
    }


    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        val other = other as CommonSignFragmentArgs
        if (this.params != other.params) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "CommonSignFragmentArgs(" + "params=" + params + ")"
    }
}
