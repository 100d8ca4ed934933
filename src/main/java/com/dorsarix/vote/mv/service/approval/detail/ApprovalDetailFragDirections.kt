package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import java.io.Serializable

/**
 * Navigation directions from the approval detail screen to the sign screen.
 */
class ApprovalDetailFragDirections {
  private data class ActionToSign(val params: CommonSignArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_sign

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        // A type that is neither Parcelable nor Serializable cannot be put in a Bundle, so
        // building the arguments throws.
        throw UnsupportedOperationException(CommonSignArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Wraps the sign arguments so navigation can read the action id and bundle from one object.
     */
    fun actionToSign(params: CommonSignArgs): NavDirections = ActionToSign(params)
  }
}
