/*
 * Walks nested graphs by id from the root and sets the start destination of the last one reached.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Makes destinationId the start of the nested graph reached through graphIds (the root graph first, then each graph
 * inside it), so that navigating to that graph next opens on destinationId.
 */
fun setStartDestination(navController: NavController, graphIds: IntArray, destinationId: Int) {
    var graph: NavGraph = navController.graph
    // The first id is the root, which is already held, so it is skipped; with [root] alone, the
    // root itself is changed.
    for (graphId in graphIds.drop(1)) {
        graph = graph.findNode(graphId) as NavGraph
    }
    graph.setStartDestination(destinationId)
}

fun NavController.setNestedStartDestination(graphIds: IntArray, destinationId: Int) =
    setStartDestination(this, graphIds, destinationId)
