/*
 * Returns a virtual-staging route's toString() text as its Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object VirtualStagingEntryKey : (InteriumVirtualStagingRoute) -> Any {
    override fun invoke(p1: InteriumVirtualStagingRoute): Any = p1.toString()
}
