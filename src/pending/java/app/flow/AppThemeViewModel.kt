/*
 * Tracks per-id jobs, state and collectors in concurrent maps, and clears an id by first awaiting
 * its two jobs and then removing its map entries and its directory under the storage directory.
 */
package app.flow

import app.chat3.ItemClickListener
import app.concurrency.CoroutineScope
import app.concurrency.DispatcherIo
import app.concurrency.JobHandle
import app.concurrency.awaitTermination
import app.dispatch.UnitFunctionReferenceAdapter
import app.io.FileUtils
import app.lifecycle.ScopeProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class AppThemeViewModel(
    val dispatcherIo: DispatcherIo,
    val storage: FlowStorage
) {
    val collectors = ConcurrentHashMap<String, Any>()
    val firstJobs = ConcurrentHashMap<String, JobHandle>()
    val secondJobs = ConcurrentHashMap<String, JobHandle>()
    val states = ConcurrentHashMap<String, Any>()
    var loaders: ScopeProvider<CoroutineScope>? = null
    var host: ItemClickListener? = null
    var cacheConfig: UnitFunctionReferenceAdapter? = null

    // Waits for both jobs of the entry, then drops its state and stored files.
    suspend fun clearEntry(id: String) {
        // Both jobs are awaited before any removal, so nothing is deleted until they have ended;
        // if an id has no job, its wait is skipped.
        firstJobs[id]?.awaitTermination()
        secondJobs[id]?.awaitTermination()
        firstJobs.remove(id)
        secondJobs.remove(id)
        states.remove(id)
        collectors.remove(id)
        // This is the same per-id directory that FlowStorage.writeFlow fills with numbered chunk
        // files.
        FileUtils.deleteTree(File(storage.storageDir, id))
    }

    fun getLifecycleScope(): CoroutineScope {
        // If loaders is null, callers get an IllegalStateException instead of a scope.
        val provider = loaders
            ?: throw IllegalStateException(
                "Service delegate requests lifecycleScope after the host detach"
            )
        return provider.get()
    }
}
