/*
 * Builds navigation directions that carry no arguments, one for the change-password action and one
 * for the find-password action.
 */
package com.dorsarix.vote.mv.service.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R

class AccountDirections {
    companion object {
        fun toChangePassword() :NavDirections = ActionOnlyNavDirections(R.id.action_to_change_password)
        fun toFindPassword() :NavDirections = ActionOnlyNavDirections(R.id.action_to_find_password)
    }
}
