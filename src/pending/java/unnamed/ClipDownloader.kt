/*
 * Downloads video clips over HTTP into an app-private cache folder, where the file name comes from
 * an MD5 hash of the URL, and returns the local path. resolveClipPath first checks the cache, then
 * takes the shared gate and checks again before calling downloadClip. downloadClip streams into a
 * ".part" file under a time limit, renames it into place, then calls trimCache to prune finished
 * files. Failures give null, except cancellation, which is rethrown.
 */
package unnamed

import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

class ClipDownloader(val provider: ContextProvider2) : DataStore {

    val mutex: Gate = MutexFactory.create()

    override suspend fun resolveClipPath(url: String): String? {
        cachedPath(url)?.let { return it }
        mutex.lock()
        try {
            // Another caller may have finished the same download while this one waited.
            cachedPath(url)?.let { return it }
            return downloadClip(url)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun downloadClip(url: String): String? {
        val target = cacheFile(url)
        target.parentFile?.mkdirs()
        val tempFile = File(target.absolutePath.withSuffix(".part"))
        return try {
            // The limit is 120000 ms, two minutes; on timeout withTimeoutOrNull returns null
            // instead of throwing, so that case is logged below.
            val downloaded = withTimeoutOrNull(120000L) { download(url, tempFile) }
            if (downloaded == null) {
                AppLogger.instance.apply {
                    setTag("VideoGenFiles")
                    log("clip download exceeded %d ms", 120000L)
                }
                return null
            }
            // Writing to ".part" and renaming only at the end keeps cachedPath from ever seeing a
            // half-written clip.
            if (tempFile.renameTo(target)) {
                trimCache()
                target.absolutePath
            } else {
                AppLogger.instance.apply {
                    setTag("VideoGenFiles")
                    log("could not publish downloaded clip to %s", target.name)
                }
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            AppLogger.instance.apply {
                setTag("VideoGenFiles")
                logError(error, "failed to download clip")
            }
            null
        } finally {
            // After a successful rename the temp file no longer exists, so this only removes
            // partial data left by a failure or timeout.
            if (tempFile.exists()) tempFile.delete()
        }
    }

    private fun cachedPath(url: String): String? {
        val file = cacheFile(url)
        // A zero-length file counts as missing, so it gets downloaded again.
        return if (file.isFile && file.length() > 0L) file.absolutePath else null
    }

    private suspend fun download(url: String, file: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        try {
            val responseCode = connection.responseCode
            if (responseCode !in HttpCodes.SUCCESS) {
                throw IllegalArgumentException("unexpected response code $responseCode")
            }
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        // A blocking read is not interrupted by cancellation; this check stops the
                        // loop between 8 KiB chunks once the coroutine is cancelled or times out.
                        coroutineContext.ensureActive()
                        val bytes = input.read(buffer)
                        if (bytes < 0) break
                        output.write(buffer, 0, bytes)
                    }
                    output.flush()
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    fun cacheFile(url: String): File {
        // The same URL always hashes to the same file, which is what lets cachedPath find earlier
        // downloads.
        val root = File((provider as ContextProviderImpl).context.filesDir, "video_gen_files")
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
        return File(root, HashUtils.format(digest, "", MultiLambda3(19), 30) + ".mp4")
    }

    fun trimCache() {
        val files = File((provider as ContextProviderImpl).context.filesDir, "video_gen_files").listFiles()?.toList().orEmpty()
            .filter { it.isFile && !it.name.endsWith(".part") }
        if (files.size <= 8) return
        // Keeps the first eight files in RecencyComparator order and deletes the rest; runCatching
        // ignores errors from any single delete.
        files.sortedWith(RecencyComparator())
            .drop(8)
            .forEach { file -> runCatching { file.delete() } }
    }
}
