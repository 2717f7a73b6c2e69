/*
 * Moves through a back stack of NavKey entries that the caller shares in, changing it in place.
 * navigateTo does not push a key equal to the current top. completeProcessingTo swaps a top
 * ProcessingRoute for a ResultRoute. The pops never remove the root entry; popOrExit calls onExit
 * when it is the only entry left.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey

class VideoGenNavController(
    private val backStack: MutableList<NavKey>,
    private val onExit: () -> Unit,
) {
    fun navigateTo(key: NavKey) {
        // last() throws on an empty list, so the stack must already hold at least one entry.
        if (backStack.last() != key) backStack.add(key)
    }

    fun completeProcessingTo(localId: String) {
        if (backStack.last() is ProcessingRoute) backStack.removeLast()
        navigateTo(ResultRoute(localId))
    }

    fun popOrExit() {
        if (backStack.size > 1) backStack.removeLast() else onExit()
    }

    fun popToRoot() {
        while (backStack.size > 1) backStack.removeLast()
    }
}
