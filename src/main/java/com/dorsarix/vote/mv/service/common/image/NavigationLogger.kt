/*
 * Logs the graph id, the destination id and label, and the arguments on every navigation
 * destination change. As a stateless object, one instance can be registered with any
 * NavController.
 */
package com.dorsarix.vote.mv.service.common.image

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog

internal object NavigationLogger: NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val graph = controller.graph
        MyLog.e("graph.id=" + graph.id)
        MyLog.e("destination.id=" + destination.id)
        MyLog.e("destination.label=" + destination.label)
        MyLog.e("arguments=$arguments")
    }
}
