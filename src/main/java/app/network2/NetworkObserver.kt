/*
 * Holds the latest network snapshot in a state flow and derives an online flag from it. The
 * callback for the default network is registered in onCreate and unregistered in onDestroy of the
 * observed lifecycle, and it is handed this observer. networkState is public and mutable, so any
 * holder can replace the snapshot. isOnline reads its value afresh on each access.
 */
package app.network2

import callbacks.NetworkStateCallback
import unnamed.BaseDependencyOne

import app.system.ContextProvider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.MutableStateFlow

class NetworkObserver(private val contextProvider: ContextProvider) : DefaultLifecycleObserver, BaseDependencyOne {
    /**
     * The initial snapshot has no capabilities and is unavailable, so isOnline stays false until a
     * new value is written.
     */
    val networkState = MutableStateFlow(CurrentNetwork(null, false, false))

    /**
     * Lazy, so the context is only read at the first lifecycle call, not at construction.
     */
    private val connectivityManager =
        lazy { contextProvider.context.getSystemService(ConnectivityManager::class.java) }
    /**
     * The same instance must reach both register and unregister, or ConnectivityManager cannot
     * match it.
     */
    private val networkCallback = NetworkStateCallback(this, 3)

    // Online means an available, unblocked, validated internet network over Wi-Fi, VPN, cellular or Ethernet
    val isOnline
        get() = networkState.value.let {
            // Example: available, unblocked, INTERNET and VALIDATED but only Bluetooth transport
            // gives false. Null capabilities also give false through the elvis.
            it.isAvailable &&
                    !it.isBlocked &&
                    it.networkCapabilities?.let { capabilities ->
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                 capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                 capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                 capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } ?: false
        }

    override fun onCreate(owner: LifecycleOwner) {
        connectivityManager.value.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Must follow onCreate, since unregistering a callback that was never registered throws
     * IllegalArgumentException.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        connectivityManager.value.unregisterNetworkCallback(networkCallback)
    }
}
