/*
 * Builds the navigation action from the vote detail screen to the bottom sheet, carrying the vote
 * arguments. The constructor is private, so the companion factory is the only way to get an
 * action. getArguments stores the arguments under the "params" key that
 * VoteDetailFragmentArgs.fromBundle reads back.
 */
package com.dorsarix.vote.mv.service.vote.detail.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import java.io.Serializable

public class VoteDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionToBottomSheet(params: VoteDetailArgs): NavDirections =
        ActionToBottomSheet(params)
  }

  private data class ActionToBottomSheet(
    val params: VoteDetailArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_bottom_sheet


    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VoteDetailArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(VoteDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
