package app.flow

import android.app.Application
import app.chat.flow.FixedCrossFadeStrategy
import app.dispatch.CollectorAdapter
import java.io.File
import kotlinx.coroutines.flow.Flow

class FlowStorage(context: Application) : AnalyticsTracker {

    val storageDir: File

    init {
        val base = File(context.filesDir, "flow_processing_service")
        if (!base.exists()) base.mkdirs()
        storageDir = base
    }

    /**
     * Collects [flow] into a new chunk file under `storageDir/$id`, named by
     * the number of files already in that directory. Any failure is returned
     * as a failed [Result].
     */
    override suspend fun writeFlow(id: String?, flow: Flow<Any>, themeLoader: ChatEventSource): Result<Unit> {
        // Directory creation and listing errors are caught along with collection errors and
        // returned as a failed Result.
        return runCatching {
            val dir = File(storageDir, id)
            if (!dir.exists()) dir.mkdirs()
            // The new chunk is named by the current file count, so an empty directory yields "0"
            // and chunks count up from there.
            val chunkFile = File(dir, (dir.listFiles()?.size ?: 0).toString())
            val collector = CollectorAdapter(chunkFile, 8)
            flow.collect(
                FixedCrossFadeStrategy(
                    10,
                    collector,
                    themeLoader
                )
            )
        }
    }
}
