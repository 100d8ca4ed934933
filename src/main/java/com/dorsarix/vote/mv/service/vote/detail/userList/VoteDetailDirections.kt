/*
 * Builds the navigation action that opens the detail screen and carries one VoteDetailArgs value.
 * The factory wraps the argument in a private action. That action's bundle stores the value under
 * "params", and its id is action_to_detail. Equality and hashing depend only on that argument.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import java.io.Serializable

class VoteDetailDirections private constructor() {

    companion object Factory {
        fun toDetail(params: VoteDetailArgs): NavDirections =
            ToDetailAction(params)
    }

    private class ToDetailAction(val params: VoteDetailArgs) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The bundle method is chosen by the declared argument class, not the runtime object.
            // Parcelable is tried before Serializable, and a class that is neither throws when the
            // bundle is built.
            if (Parcelable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(VoteDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override fun getActionId(): Int {
            return R.id.action_to_detail
        }

        /**
         * Two actions are equal only when they are the same class and have equal params.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToDetailAction

            if (this.params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String {
            return "ActionToDetail(" +
                "params=" + this.params + ")"
        }
    }
}
