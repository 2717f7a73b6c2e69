/*
 * Chooses the proxies a connection attempt will go through and tracks whether any proxy or
 * postponed route is left to try. The constructor asks the address's proxy selector and reports
 * the start and end of that step to the event listener.
 */
package connection

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.ArrayList

class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    val call: Call,
    val eventListener: EventListener,
) {
    var proxies: List<Proxy> = emptyList()

    var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    var nextProxyIndex: Int = 0

    val postponedRoutes: ArrayList<Route> = ArrayList()

    init {
        val url = address.url
        eventListener.proxySelectStart(call, url)
        val selectedProxies: List<Proxy> = url.toUri().let {
            // A URI with no host, a null selector result or an empty list all fall back to the
            // single NO_PROXY entry, so proxies is not empty once init finishes.
            if (it.host == null) return@let immutableListOf(Proxy.NO_PROXY)
            val proxiesOrNull = address.proxySelector.select(it) ?: return@let immutableListOf(
                Proxy.NO_PROXY,
            )
            if (proxiesOrNull.isEmpty()) return@let immutableListOf(Proxy.NO_PROXY)
            proxiesOrNull.toImmutableList()
        }
        proxies = selectedProxies
        nextProxyIndex = 0
        eventListener.proxySelectEnd(call, url, selectedProxies)
    }

    operator fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
}
