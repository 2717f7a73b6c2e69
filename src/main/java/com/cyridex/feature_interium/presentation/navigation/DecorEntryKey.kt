/*
 * Returns a decor route's toString() text as this function's Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object DecorEntryKey : (InteriumDecorRoute) -> Any {
    override fun invoke(p1: InteriumDecorRoute): Any = p1.toString()
}
