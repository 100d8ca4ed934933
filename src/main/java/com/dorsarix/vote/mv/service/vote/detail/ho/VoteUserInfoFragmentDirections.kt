/*
 * Builds the navigation action to the user list and packs a VoteUserInfoArgs into a Bundle under
 * "params".
 */
package com.dorsarix.vote.mv.service.vote.detail.ho

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteUserInfoArgs
import java.io.Serializable

class VoteUserInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Callers get the action only through this factory, since the implementing class is
         * private.
         */
        fun actionToUserList(params: VoteUserInfoArgs): NavDirections = ActionToUserList(params)
    }

    private data class ActionToUserList(val params: VoteUserInfoArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_user_list

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // Parcelable. The "params" key must match the key the receiving side reads.
            if (Parcelable::class.java.isAssignableFrom(VoteUserInfoArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VoteUserInfoArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(VoteUserInfoArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
