/*
 * Returns a design route's toString() text as this function's Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object DesignEntryKey : (InteriumDesignRoute) -> Any {
    override fun invoke(p1: InteriumDesignRoute): Any = p1.toString()
}
