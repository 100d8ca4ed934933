/*
 * Builds the navigation action to the auth destination and packs PwInquiryAuthArgs into a Bundle
 * under "params", the key that PwInquiryAuthFragmentArgs reads back.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.PwInquiryAuthArgs
import java.io.Serializable

class PwInquiryAuthFragmentDirections private constructor() {
    private data class ActionToAuth(val params: PwInquiryAuthArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_auth

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored
            // with putParcelable; a type that implements neither throws
            // UnsupportedOperationException only when getArguments is called.
            if (Parcelable::class.java.isAssignableFrom(PwInquiryAuthArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PwInquiryAuthArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(PwInquiryAuthArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns a new data-class instance on each call, so directions built from equal params
         * compare equal.
         */
        fun actionToAuth(params: PwInquiryAuthArgs): NavDirections = ActionToAuth(params)
    }
}
