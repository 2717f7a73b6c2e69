/*
 * Keeps a NetworkObserver's networkState flow in step with the system's network callbacks. Each
 * callback copies the current state and replaces only the fields that changed, through update, so
 * callbacks that arrive close together do not overwrite each other's fields.
 */
package callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.network2.NetworkObserver
import kotlinx.coroutines.flow.update

/**
 * The default-network callback of a [NetworkObserver] (kind 3): each change is written into the
 * observer's networkState.
 */
class NetworkStateCallback(
    private val observer: NetworkObserver,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        observer.networkState.update { it.copy(isAvailable = true) }
    }

    override fun onLost(network: Network) {
        // The lost network's capabilities are not kept.
        observer.networkState.update { it.copy(networkCapabilities = null, isAvailable = false) }
    }

    /**
     * Clears the state in the same way as onLost, for when no network could be found.
     */
    override fun onUnavailable() {
        observer.networkState.update { it.copy(networkCapabilities = null, isAvailable = false) }
    }

    /**
     * Only the capabilities change here; availability stays as onAvailable or onLost last set it.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        observer.networkState.update { it.copy(networkCapabilities = networkCapabilities) }
    }

    /**
     * Blocking is tracked apart from availability.
     */
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        observer.networkState.update { it.copy(isBlocked = blocked) }
    }
}
