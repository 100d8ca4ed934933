/*
 * Builds the navigation action from the vote bottom sheet to the sign screen, carrying a
 * CommonSignArgs under the "params" key. The outer class cannot be instantiated, so callers get
 * the action only through actionToSign. The navigation component then reads the action id and the
 * argument Bundle from the returned NavDirections.
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import java.io.Serializable

class VoteBottomSheetDirections private constructor() {
    private data class ActionToSign(
        val params: CommonSignArgs
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_sign

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is stored with
            // putParcelable. A class with neither throws only when the arguments are built, not
            // when the action is created.
            if (Parcelable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CommonSignArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionToSign(params: CommonSignArgs): NavDirections = ActionToSign(params)
    }
}
