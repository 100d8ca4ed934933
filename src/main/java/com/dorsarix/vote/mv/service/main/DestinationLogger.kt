/*
 * Logs every navigation destination change through MyLog.e: the graph id, the new destination's id
 * and label, and the arguments bundle, which prints as "null" when none were passed.
 */
package com.dorsarix.vote.mv.service.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog

/**
 * MainActivity adds this single shared object to the host NavController as its destination
 * listener.
 */
internal object DestinationLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination, bundle: Bundle?
    ) {
        val graph = controller.graph
        MyLog.e("graph.id=" + graph.id)
        MyLog.e("destination.id=" + destination.id)
        MyLog.e("destination.label=" + destination.label)
        MyLog.e("arguments=$bundle")
    }
}
