/*
 * Supplies the argument-free navigation action that moves from the alarm settings screen to the
 * do-not-disturb screen.
 */
package com.dorsarix.vote.mv.service.alarm.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarix.vote.mv.R

class AlarmSettingDirections private constructor() {
    companion object {

        fun toDisturbSetting(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_disturb)
        }
    }
}
