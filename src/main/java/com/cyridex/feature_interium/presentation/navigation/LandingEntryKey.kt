/*
 * Returns a landing route's toString() text as this function's Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object LandingEntryKey : (InteriumLandingRoute) -> Any {
    override fun invoke(p1: InteriumLandingRoute): Any = p1.toString()
}
