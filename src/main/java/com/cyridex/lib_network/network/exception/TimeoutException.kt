/*
 * An IOException marking a timed-out request; its message defaults to null.
 */
package com.cyridex.lib_network.network.exception

import java.io.IOException

class TimeoutException(override val message: String? = null) : IOException(message)
