/*
 * Returns a loading route's toString() text as this function's Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object LoadingEntryKey : (InteriumLoadingRoute) -> Any {
    override fun invoke(p1: InteriumLoadingRoute): Any = p1.toString()
}
