/*
 * Builds the navigation directions for three actions out of the approval detail screen. Each
 * companion factory wraps its argument in a private data class: getActionId returns the action
 * resource, and getArguments packs the argument into a new Bundle under "params". Parcelable is
 * checked before Serializable, so a type that is both goes in as Parcelable. A type that is
 * neither makes getArguments throw UnsupportedOperationException. Because these are data classes,
 * two directions with equal params compare equal.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import java.io.Serializable

/**
 * Navigation directions from the approval detail screen to the sign screen.
 *
 * Navigation directions for the approval detail screen; each action carries one
 * ApprovalDetailFragArgs under the "params" key.
 */
class ApprovalDetailFragDirections private constructor() {
  /**
   * Unlike the two other actions, this one carries CommonSignArgs rather than
   * ApprovalDetailFragArgs, still under the "params" key.
   */
  private data class ActionToSign(val params: CommonSignArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_sign

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class, not on the runtime instance, so the branch is fixed
      // for every call.
      if (Parcelable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
        // The cast is needed because the declared type is not statically Parcelable; the branch is
        // taken only when the class check above passed.
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CommonSignArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(CommonSignArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * With a private constructor and private action classes, these factories are the only way to
   * build the directions.
   */
  companion object {
    fun actionToSign(params: CommonSignArgs): NavDirections = ActionToSign(params)

    fun actionToOpen(params: ApprovalDetailFragArgs): NavDirections =
        ActionToOpen(params)

    fun actionToCurrent(params: ApprovalDetailFragArgs): NavDirections =
        ActionToCurrent(params)
  }

  /**
   * Same packing rules as ActionToSign, but the destination comes from action_to_open.
   */
  private data class ActionToOpen(
    val params: ApprovalDetailFragArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_open

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java)) {
        // No cast is needed here, because ApprovalDetailFragArgs already satisfies putParcelable's
        // parameter type.
        result.putParcelable("params", this.params)
      } else if (Serializable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(ApprovalDetailFragArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Identical to ActionToOpen except for the action id, so both build the same Bundle for equal
   * params.
   */
  private data class ActionToCurrent(
    val params: ApprovalDetailFragArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_current

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java)) {
        result.putParcelable("params", this.params)
      } else if (Serializable::class.java.isAssignableFrom(ApprovalDetailFragArgs::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(ApprovalDetailFragArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}

