/*
 * Immutable snapshot of a network's capabilities, availability and blocked state.
 */
package app.network2

import android.net.NetworkCapabilities

data class CurrentNetwork(val networkCapabilities: NetworkCapabilities?, val isAvailable: Boolean, val isBlocked: Boolean)
