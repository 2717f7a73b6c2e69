/*
 * Returns an object-replace route's toString() text as its Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object ObjectReplaceEntryKey : (InteriumObjectReplaceRoute) -> Any {
    override fun invoke(p1: InteriumObjectReplaceRoute): Any = p1.toString()
}
