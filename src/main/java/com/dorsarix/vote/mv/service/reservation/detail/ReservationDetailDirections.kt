/*
 * Builds the navigation action that opens the bottom sheet destination with a
 * ReservationDetailArgs. The companion factory wraps the args in a private NavDirections, whose
 * bundle stores them under the key "params".
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ReservationDetailArgs
import java.io.Serializable

class ReservationDetailDirections private constructor() {

  private data class ActionToBottomSheet(val params: ReservationDetailArgs): NavDirections {
    override fun getActionId(): Int = R.id.action_to_bottom_sheet

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class rather than the instance, so the branch taken is fixed by the
      // type; the key must match the one ReservationDetailFragmentArgs.fromBundle reads.
      if (Parcelable::class.java.isAssignableFrom(ReservationDetailArgs::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReservationDetailArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(ReservationDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToBottomSheet(params: ReservationDetailArgs): NavDirections = ActionToBottomSheet(params)
  }
}
