/*
 * Tracks one network's connected and validated flags and pushes its state to the analytics client.
 * NetworkState reports its initial state as soon as it is built. After that, update applies new
 * flags only for the same network and notifies only when a flag actually changed. Notifying sets
 * the client's offline flag and, when connected, launches a flush on the client's own scope and
 * dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Network
import kotlinx.coroutines.launch

class AndroidNetworkController(
    val context: Context,
    val logger: ErrorLogger,
    val listener: NetworkListener,
) {
    class NetworkState(
        val network: Network,
        val listener: NetworkListener,
        connected: Boolean,
        validated: Boolean,
    ) {
        var connected: Boolean = connected
            private set

        var validated: Boolean = validated
            private set

        init {
            notifyListener() // notify the original state
        }

        fun update(
            network: Network,
            connected: Boolean = this.connected,
            validated: Boolean = this.validated,
        ) {
            // Updates for any other network are ignored, so the flags stay as they were.
            if (this.network == network) {
                // True when nothing changed; for example, connected true to true with validated
                // false to true gives false, so the listener fires.
                val wasNotified = this.connected == connected && this.validated == validated
                this.connected = connected
                this.validated = validated
                if (!wasNotified) {
                    notifyListener()
                }
            }
        }

        fun notifyListener() {
            // Connected, whether validated or not, clears offline and launches a flush; every other
            // state marks offline.
            if (connected) {
                val amplitude = (listener as AmplitudeListener).amplitude
                amplitude.logger.debug("AndroidNetworkListener, onNetworkAvailable.")
                amplitude.config.offline = false
                amplitude.amplitudeScope.launch(amplitude.amplitudeDispatcher) {
                    amplitude.flush()
                }
            } else {
                val amplitude = (listener as AmplitudeListener).amplitude
                amplitude.logger.debug("AndroidNetworkListener, onNetworkUnavailable.")
                amplitude.config.offline = true
            }
        }
    }
}
