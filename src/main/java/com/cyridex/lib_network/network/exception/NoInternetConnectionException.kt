/*
 * An IOException for a missing network connection; its message defaults to null.
 */
package com.cyridex.lib_network.network.exception

import java.io.IOException

class NoInternetConnectionException(override val message: String? = null) : IOException(message)
