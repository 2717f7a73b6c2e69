/*
 * Function object that, when invoked, calls popToLanding on the held back stack.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

internal class PopToLandingAction(
    private val backStack: NavBackStack<NavKey>,
) : () -> Unit {
    override fun invoke(): Unit = backStack.popToLanding()
}
