/*
 * Routes Android network callback events by the integer type. With type 0, available and lost
 * events post a ConnectivityChangeTask, built from this callback and a boolean, through
 * MainThread.handler(), and the other events fall back to the platform defaults. For available and
 * lost with any non-zero type, and for the other events only with type 1, each event logs and then
 * rewrites the internalState of connection. That state is a copy-updated value shared with
 * InternetConnectionManagerImpl.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.cyridex.lib_network.network.connection.InternetConnectionManagerImpl
import kotlinx.coroutines.flow.update
import logging.LoggerProvider
import threading.MainThread

/**
 * connection is typed Any, so every branch that touches state casts it; anything other than an
 * InternetConnectionManagerImpl throws ClassCastException there.
 */
internal class ConnectivityCallback(
    val type: Int,
    val connection: Any,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (type) {
            0 -> {
                // The boolean records the direction of the change: true here, false in onLost.
                MainThread.handler().post(ConnectivityChangeTask(this, true, 0))
            }

            else -> {
                // The handle is read, but the log call gets no arguments.
                network.networkHandle
                LoggerProvider.logger.log()

                (connection as InternetConnectionManagerImpl).internalState.update {
                    it.copy(isConnected = true)
                }
            }
        }
    }

    override fun onLost(network: Network) {
        when (type) {
            0 -> {
                MainThread.handler().post(ConnectivityChangeTask(this, false, 0))
            }

            else -> {
                // The handle is read, but the log call gets no arguments.
                network.networkHandle
                LoggerProvider.logger.log()

                (connection as InternetConnectionManagerImpl).internalState.update {
                    // Clearing networkCapabilities together with isConnected keeps a lost
                    // network's capabilities from lingering until the next onCapabilitiesChanged.
                    it.copy(
                        networkCapabilities = null,
                        isConnected = false,
                    )
                }
            }
        }
    }

    override fun onUnavailable() {
        when (type) {
            1 -> {
                LoggerProvider.logger.log()

                (connection as InternetConnectionManagerImpl).internalState.update {
                    it.copy(
                        networkCapabilities = null,
                        isConnected = false,
                    )
                }
            }

            else -> super.onUnavailable()
        }
    }

    /**
     * Only the capabilities are stored here; isConnected is left as onAvailable or onLost set it.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (type) {
            1 -> {
                LoggerProvider.logger.log()

                (connection as InternetConnectionManagerImpl).internalState.update {
                    it.copy(networkCapabilities = networkCapabilities)
                }
            }

            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (type) {
            1 -> {
                LoggerProvider.logger.log()

                (connection as InternetConnectionManagerImpl).internalState.update {
                    it.copy(isBlockedStatus = blocked)
                }
            }

            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }
}
