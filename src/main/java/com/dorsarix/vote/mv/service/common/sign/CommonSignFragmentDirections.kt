/*
 * The private constructor allows no instances; actionToHo only builds a navigation action from the
 * sign screen that carries no arguments.
 */
package com.dorsarix.vote.mv.service.common.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R

class CommonSignFragmentDirections private constructor() {
    companion object {
        fun actionToHo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_ho_from_sign)
    }
}
