/*
 * Listens for default-network changes through the system connectivity service while a lifecycle
 * owner lives, and exposes a connection state flow. The callback is registered in onCreate and
 * unregistered in onDestroy, so nothing happens until this observer is added to a lifecycle.
 */
package com.cyridex.lib_network.network.connection

import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import connectivity.ConnectivityCallback
import kotlinx.coroutines.flow.MutableStateFlow
import app.system.ContextProvider
import state.ConnectionState

internal class InternetConnectionManagerImpl(
    private val contextProvider: ContextProvider,
) : DefaultLifecycleObserver {

    val state = MutableStateFlow(
        ConnectionState(null, false, false),
    )

    /**
     * Resolved on first use in onCreate, not at construction.
     */
    private val connectivityManager: Lazy<ConnectivityManager> = lazy {
        contextProvider.provide().connectivityManager()
    }

    private val networkCallback: ConnectivityCallback = ConnectivityCallback(1, this)

    override fun onCreate(owner: LifecycleOwner) {
        connectivityManager.value.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        connectivityManager.value.unregisterNetworkCallback(networkCallback)
    }
}
