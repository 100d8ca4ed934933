/*
 * Builds the navigation action that opens the vote detail destination, carrying a VoteDetailArgs
 * under the "params" key; callers get it only through actionToDetail, since the outer class cannot
 * be instantiated.
 */
package com.dorsarix.vote.mv.service.vote.detail.chk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import java.io.Serializable

class VoteDetailDirections private constructor() {
    companion object {
        fun actionToDetail(params: VoteDetailArgs): NavDirections =
                ActionToDetail(params)
    }

    private class ActionToDetail(val params: VoteDetailArgs) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Picks the bundle method by checking at runtime which interface VoteDetailArgs
            // implements, trying Parcelable first; the key "params" must match the argument name
            // the destination reads.
            if (Parcelable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(VoteDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override fun getActionId(): Int = R.id.action_to_detail

        /**
         * Two actions are equal when their params are equal, and hashCode uses the same field so
         * the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                return when (other) {
                    is ActionToDetail -> this.params == other.params
                    else -> false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return this.params.hashCode()
        }

        override fun toString(): String {
            return "ActionToDetail(params=$params)"
        }
    }
}
