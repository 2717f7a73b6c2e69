/*
 * Handle that, when disposed, detaches one listener from the shared watcher for a path. When that
 * was the last listener, the watcher is removed from the shared map and stopped.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class WatcherDisposable implements DisposableHandle2 {
    public final FileChangeListener $listener;
    public final String $path;

    public WatcherDisposable(String str, FileChangeListener listener) {
        this.$path = str;
        this.$listener = listener;
    }

    @Override
    public final void dispose() {
        // Holding the shared lock keeps any other code that takes the same lock from changing the
        // map or a watcher's listeners in the middle of this removal.
        synchronized (FileWatcher.LOCK) {
            String toRemove = this.$path;
            FileChangeListener obsolete = this.$listener;
            FileWatcher.Companion.getClass();
            LinkedHashMap sharedMap = FileWatcher.sharedObservers;
            FileWatcher watcher = (FileWatcher) sharedMap.get(toRemove);
            // When no watcher exists for the path, dispose does nothing.
            if (watcher != null) {
                watcher.listeners.remove(obsolete);
                // Stop watching once the last listener for this path is gone
                if (watcher.listeners.isEmpty()) {
                    sharedMap.remove(toRemove);
                    watcher.stopWatching();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
