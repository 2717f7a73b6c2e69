/*
 * Returns a result route's toString() text as this function's Any result.
 */
package com.cyridex.feature_interium.presentation.navigation

object ResultEntryKey : (InteriumResultRoute) -> Any {
    override fun invoke(p1: InteriumResultRoute): Any = p1.toString()
}
