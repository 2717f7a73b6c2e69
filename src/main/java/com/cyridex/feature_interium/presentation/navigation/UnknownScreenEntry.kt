/*
 * Throws IllegalStateException naming the given value, for any argument; never returns normally.
 */
package com.cyridex.feature_interium.presentation.navigation

object UnknownScreenEntry : (Any?) -> Nothing {
    override fun invoke(p1: Any?): Nothing {
        error("Unknown screen $p1")
    }
}
