/*
 * Builds the navigation action from the dong screen to the ho screen. actionToHo wraps the
 * arguments in a private NavDirections whose action id is R.id.action_to_ho and whose Bundle
 * stores them under "params", the key VoteDongFragmentArgs.fromBundle reads.
 */
package com.dorsarix.vote.mv.service.vote.detail.dong

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDongHoArgs
import java.io.Serializable

/**
 * With a private constructor the class is never instantiated and only holds the companion factory.
 */
class VoteDongFragmentDirections private constructor() {
    private data class ActionToHo(
        val params: VoteDongHoArgs
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_ho

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is written
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(VoteDongHoArgs::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoteDongHoArgs::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(VoteDongHoArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }
    }

    companion object {
        fun actionToHo(params: VoteDongHoArgs): NavDirections = ActionToHo(params)
    }
}
