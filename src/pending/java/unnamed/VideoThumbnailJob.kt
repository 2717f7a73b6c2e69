/*
 * Reads a frame near the start of a video and stores it as a poster. The bitmap is saved through
 * ThumbnailStore, a VideoPosterEntity linking the path, the saved file and the current time is
 * upserted, and trim() runs. Failures are swallowed, and the bitmap is recycled after saving.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

class VideoThumbnailJob(
    private val saver: ThumbnailStore,
    private val path: String
) {
    suspend fun run() {
        // A null frame or an exception while reading both end the job here, before anything is
        // saved.
        val frame = runCatching { readFrame() }.getOrNull() ?: return
        try {
            // Any exception from save, upsert or trim is captured and discarded, so later steps
            // are skipped after the first failure.
            runCatching {
                val file = saver.save(path, frame)
                saver.videoPosterDao.upsert(
                    VideoPosterEntity(path, file.absolutePath, System.currentTimeMillis())
                )
                saver.trim()
            }
        } finally {
            frame.recycle()
        }
    }

    private fun readFrame(): Bitmap? {
        // The retriever is released in the finally block on every path, including when
        // setDataSource throws.
        val retriever = MediaMetadataRetriever()
        return try {
            when {
                // Paths are distinguished by prefix: bundled assets are opened as a
                // file-descriptor range, paths starting with http use the header-map overload, and
                // anything else is treated as a local path.
                path.startsWith("file:///android_asset/") -> {
                    val assetPath = path.removePrefix("file:///android_asset/")
                    val context = saver.contextHolder.context
                    // The frame is read inside use, so the asset descriptor stays open until
                    // extraction finishes.
                    context.assets.openFd(assetPath).use { afd ->
                        retriever.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                        retriever.getFrameAtTime(
                            0,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        )
                    }
                }

                path.startsWith("http") -> {
                    retriever.setDataSource(path, emptyMap<String, String>())
                    retriever.getFrameAtTime(
                        0,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                }

                else -> {
                    retriever.setDataSource(path)
                    retriever.getFrameAtTime(
                        0,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                }
            }
        } finally {
            retriever.release()
        }
    }
}
