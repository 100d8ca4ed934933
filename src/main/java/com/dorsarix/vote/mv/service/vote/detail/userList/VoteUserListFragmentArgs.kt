/*
 * Reads the user-list screen's one required argument, a VoteUserInfoArgs stored under "params",
 * from a navigation bundle and wraps it in a value object. fromBundle is the entry point. equals,
 * hashCode and toString depend only on that argument.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.VoteUserInfoArgs
import java.io.Serializable

class VoteUserListFragmentArgs(val params: VoteUserInfoArgs) : NavArgs {

    companion object Companion  {

        @JvmStatic fun fromBundle(bundle: Bundle): VoteUserListFragmentArgs {
            // The class loader is set before reading so the stored object can be rebuilt as the
            // app's own class.
            bundle.setClassLoader(VoteUserListFragmentArgs::class.java.classLoader)
            val __params : VoteUserInfoArgs?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(VoteUserInfoArgs::class.java) || Serializable::class.java.isAssignableFrom(VoteUserInfoArgs::class.java)) {
                    __params = bundle.get("params") as VoteUserInfoArgs?
                } else {
                    throw UnsupportedOperationException(VoteUserInfoArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both a present-but-null value and a missing key throw, so a returned instance
                // always holds a non-null params.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return VoteUserListFragmentArgs(__params)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || this.javaClass != other.javaClass) {
            false
        } else {
            val otherArgs = other as VoteUserListFragmentArgs
            this.params == otherArgs.params
        }
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "VoteUserListFragmentArgs(" +
                "params=" + this.params + ")"
    }
}
