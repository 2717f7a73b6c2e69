/*
 * Observes a single path for files moved into it (MOVED_TO only) and passes each event's path,
 * possibly null, to every registered listener in order.
 */
package unnamed

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

class FileWatcher private constructor(
    path: String
) : FileObserver(path, FileObserver.MOVED_TO) {

    companion object {
        val sharedObservers = LinkedHashMap<String, FileWatcher>()
        val lock = Any()
    }

    val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(
        event: Int,
        path: String?,
    ) {
        listeners.forEach { listener ->
            listener(path)
        }
    }
}
