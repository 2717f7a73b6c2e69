package unnamed

import kotlinx.coroutines.withContext

private suspend fun VideoGenMediaHelper.shareFile(key: String, requestId: Int) {
    // The in-flight marker is cleared on every exit path, after any dispatched work has finished.
    try {
        // With no current activity it returns early, and finally still clears the marker.
        val activity = storage.currentActivity() ?: return
        // A missing source or a null rename result reports failure on dispatcher and stops.
        val file = resolveVideoSource(key)?.renameToMp4(activity.cacheDir) ?: run {
            withContext(dispatcher) { notifyShareFailed(requestId) }
            return
        }
        val uri = FileUtils.toContentUri(activity, file)
        withContext(dispatcher) { shareVideo(activity, uri) }
    } finally {
        inFlight.remove("share:$key")
    }
}
