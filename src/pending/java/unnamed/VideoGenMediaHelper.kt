package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.net.toFile

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class VideoGenMediaHelper(
    private val storage: FileStorage,
    private val resolver: RemoteLoader,
    scopeContext: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
) {

    private val scope = ComposeUtils.createScope(scopeContext + tl5.h())
    private val inFlight = ConcurrentHashMap.newKeySet<String>()

    fun renameToMp4(downloaded: File, dir: File): File {
        // A file that already ends in mp4, in any case, is kept; a failed rename also returns the
        // original file.
        val shouldRename = downloaded.extension.equals("mp4", ignoreCase = true).not()

        if (shouldRename) {
            val mp4 = File(dir, "video_gen_${UUID.randomUUID()}.mp4")
            if (downloaded.renameTo(mp4)) {
                return mp4
            }
        }

        return downloaded
    }

    suspend fun resolveVideoSource(videoUrl: String): File? {
        val urlUri = Uri.parse(videoUrl)
        // file URIs are read directly and give null when missing; every other URL goes through the
        // resolver.
        if (urlUri.scheme == ContentResolver.SCHEME_FILE) {
            val local = urlUri.toFile()
            return local.takeIf { it.exists() }
        }

        return resolver.load(videoUrl)
    }

    fun saveToMediaStore(
        context: Activity,
        file: File,
    ): Boolean {
        val api = Build.VERSION.SDK_INT
        // Before Q, writing to shared video storage needs WRITE_EXTERNAL_STORAGE; without it
        // nothing is inserted.
        if (api < Build.VERSION_CODES.Q &&
            PermissionChecker2.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        val collection = if (api >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "video_gen_${UUID.randomUUID()}.mp4")
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (api >= Build.VERSION_CODES.Q) {
                // IS_PENDING hides the entry from other apps until the copy finishes and the flag
                // is cleared below.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
        }

        // Any exception while inserting, copying or updating is logged and reported as false.
        return runCatching {
            val uri = context.contentResolver.insert(collection, values)
                ?: return false

            // A null descriptor makes the whole call return false.
            context.contentResolver.openFileDescriptor(uri, "w", null)?.use { descriptor ->
                FileInputStream(file).use { input ->
                    FileOutputStream(descriptor.fileDescriptor).use { output ->
                        input.copyTo(output)
                    }
                }
            } ?: run {
                return false
            }

            if (api >= Build.VERSION_CODES.Q) {
                val done = ContentValues().apply {
                    put(MediaStore.Video.Media.IS_PENDING, 0)
                }
                context.contentResolver.update(uri, done, null, null)
            }

            true
        }
            .onFailure { throwable ->
                Timber.tag("VideoGenMediaHelper")
                Timber.e(throwable, "Failed to save Video Gen mp4")
            }
            .getOrDefault(false)
    }

    companion object
}
