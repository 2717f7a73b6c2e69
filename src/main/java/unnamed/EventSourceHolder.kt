package unnamed

import app.network2.NetworkObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The YouTube sheet's ticks: one each time that the device's network comes back online. */
class EventSourceHolder(private val networkObserver: NetworkObserver) {
    fun getEvents(): Flow<Unit> =
        networkObserver.networkState.map { networkObserver.isOnline }.distinctUntilChanged().drop(1).filter { it }.map {}
}
