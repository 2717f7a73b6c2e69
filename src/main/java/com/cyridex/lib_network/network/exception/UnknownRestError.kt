/*
 * Declares a Throwable that only forwards its nullable message upward.
 */
package com.cyridex.lib_network.network.exception

/**
 * Extends Throwable directly, so catch blocks for Exception won't catch it.
 */
class UnknownRestError(message: String?) : Throwable(message = message)
