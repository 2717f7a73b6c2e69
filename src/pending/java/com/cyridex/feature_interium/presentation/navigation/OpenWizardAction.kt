/*
 * Function object that, given an InteriumFlow, calls openWizard with it on the held back stack.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.cyridex.feature_interium.presentation.landing.screen.InteriumFlow

internal class OpenWizardAction(
    private val backStack: NavBackStack<NavKey>,
) : (InteriumFlow) -> Unit {
    override fun invoke(p1: InteriumFlow): Unit = backStack.openWizard(p1)
}
