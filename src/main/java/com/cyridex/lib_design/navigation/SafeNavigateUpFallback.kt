/*
 * A function object that takes no arguments and always returns false.
 */
package com.cyridex.lib_design.navigation

object SafeNavigateUpFallback : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
