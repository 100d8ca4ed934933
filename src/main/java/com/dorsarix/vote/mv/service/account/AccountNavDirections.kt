/*
 * Exposes two argument-free navigation actions, each wrapping a fixed action id in
 * ActionOnlyNavDirections; the private constructor prevents instances of the holder.
 */
package com.dorsarix.vote.mv.service.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R

class AccountNavDirections private constructor() {
    companion object {
        fun actionToBegin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_begin)

        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)
    }
}
