/*
 * Function object that calls popOrExit on the held back stack, passing onExit along.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

internal class PopOrExitAction3(
    private val backStack: NavBackStack<NavKey>,
    private val onExit: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = backStack.popOrExit(onExit)
}
