/*
 * Creates the navigation action to the finish destination, carrying PwInquiryFinishArgs in a
 * Bundle under "params", the key that PwInquiryFinishFragmentArgs reads.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.PwInquiryFinishArgs
import java.io.Serializable

class PwInquiryFinishFragmentDirections private constructor() {
    private data class ActionToFinish(val params: PwInquiryFinishArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_finish

        /**
         * Each cast runs only after its isAssignableFrom test has confirmed that the declared type
         * implements that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Bundling prefers Parcelable and falls back to Serializable; a type that is neither
            // makes getArguments throw, while actionToFinish itself does not.
            if (Parcelable::class.java.isAssignableFrom(PwInquiryFinishArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PwInquiryFinishArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(PwInquiryFinishArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToFinish(params: PwInquiryFinishArgs): NavDirections = ActionToFinish(params)
    }
}
