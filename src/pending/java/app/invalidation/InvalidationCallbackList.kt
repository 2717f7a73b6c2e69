/*
 * When a registered callback's process dies, casts its cookie to an Int observer id and calls
 * remove with it on the service's e.
 */
package app.invalidation

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService,
) : RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        val observerId = cookie as Int
        service.e.remove(observerId)
    }
}
