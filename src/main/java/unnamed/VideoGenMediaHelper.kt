/*
 * Gets a generated video, either from a local file URI or by download through RemoteLoader, and
 * gives it an mp4 name in the activity's cache directory. It then either inserts the video into
 * the shared video collection or offers it through a share chooser. saveVideo and shareVideo do
 * the file work on dispatcher, then switch to the main thread for the toast or intent. Both take
 * their context from the activity holder and return quietly when no activity is shown. Each
 * removes its "save:" or "share:" key for the URL from inFlight in a finally block, so the key is
 * cleared even on early return or exception.
 */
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

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class VideoGenMediaHelper(
    private val activityHolder: CurrentActivityHolder,
    private val resolver: RemoteLoader,
    scopeContext: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope's other jobs.
     */
    val scope = CoroutineScope(scopeContext + SupervisorJob())
    /**
     * Backed by ConcurrentHashMap, so keys can be added and removed from coroutines on different
     * threads without a lock.
     */
    val inFlight: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    /** The activity on screen, which saves and shares. */
    private val activity: Activity? get() = (activityHolder as CurrentActivityHolderImpl).state.value.activity?.get()

    /** Saves the video at [videoUrl] to the device's videos and says how it went. */
    suspend fun saveVideo(videoUrl: String, savedRes: Int, errorRes: Int) {
        try {
            // With no activity on screen this returns at once, and the finally block still clears
            // the in-flight key.
            val context = activity ?: return
            val saved = withContext(dispatcher) {
                // A source that can't be resolved and a failed store both give false, which picks
                // errorRes for the toast.
                resolveVideoSource(videoUrl)?.let { saveToMediaStore(context, renameToMp4(it, context.cacheDir)) } ?: false
            }
            // Toasts are shown on the main thread, so the code switches back here after the file
            // work on dispatcher.
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                Toast.makeText(context, if (saved) savedRes else errorRes, Toast.LENGTH_SHORT).show()
            }
        } finally {
            inFlight.remove("save:$videoUrl")
        }
    }

    /** Hands the video at [videoUrl] to the share sheet. */
    suspend fun shareVideo(videoUrl: String, errorRes: Int) {
        try {
            val context = activity ?: return
            // This is null only when the source can't be resolved; a failed rename still hands
            // back the original file.
            val file = withContext(dispatcher) { resolveVideoSource(videoUrl)?.let { renameToMp4(it, context.cacheDir) } }
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                if (file == null) {
                    Toast.makeText(context, errorRes, Toast.LENGTH_SHORT).show()
                } else {
                    // The authority is the package name plus ".fileprovider", which must match the
                    // app's FileProvider declaration, and the file must lie in a path that
                    // provider exposes.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the
                    // content URI.
                    val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(send, null))
                }
            }
        } finally {
            inFlight.remove("share:$videoUrl")
        }
    }

    fun renameToMp4(downloaded: File, dir: File): File {
        // A file that already ends in mp4, in any case, is kept; a file outside [dir] is copied
        // rather than moved, and a failed rename or copy returns the original file.
        val shouldRename = downloaded.extension.equals("mp4", ignoreCase = true).not()

        if (shouldRename) {
            // Example: cacheDir/video_gen_ab12 with no extension becomes cacheDir/video_gen_<new
            // uuid>.mp4, while clip.MP4 is returned unchanged.
            val mp4 = File(dir, "video_gen_${UUID.randomUUID()}.mp4")
            // File equality compares path names, so a differently spelled path to the same
            // directory takes the copy branch.
            if (downloaded.parentFile == dir) {
                if (downloaded.renameTo(mp4)) {
                    return mp4
                }
            } else {
                // copyTo throws if the target exists or on an I/O error; runCatching turns that
                // into falling through to return the original file.
                runCatching { downloaded.copyTo(mp4) }.getOrNull()?.let { return it }
            }
        }

        return downloaded
    }

    /**
     * file: URIs are read directly and give null when the file is missing; any other string goes
     * to RemoteLoader.load, which returns null for anything it can't download.
     */
    suspend fun resolveVideoSource(videoUrl: String): File? {
        val urlUri = Uri.parse(videoUrl)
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
        // Before Android 10 (API 29), writing to shared storage needs WRITE_EXTERNAL_STORAGE;
        // without it the method returns false and does not ask for the permission.
        if (api < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        val collection = if (api >= Build.VERSION_CODES.Q) {
            // VOLUME_EXTERNAL_PRIMARY exists only from API 29, hence the split.
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val values = ContentValues().apply {
            // Each save gets a fresh display name, whatever the cached file is called.
            put(MediaStore.Video.Media.DISPLAY_NAME, "video_gen_${UUID.randomUUID()}.mp4")
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (api >= Build.VERSION_CODES.Q) {
                // IS_PENDING=1 hides the new entry from other apps until the copy below finishes
                // and the flag is cleared.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
        }

        // Any exception from insert, open, copy or update is logged below and turns into false
        // through getOrDefault.
        return runCatching {
            // The return inside this inline lambda leaves saveToMediaStore itself with false, not
            // just runCatching.
            val uri = context.contentResolver.insert(collection, values)
                ?: return false

            // The nested use blocks close the descriptor and both streams, even when copyTo
            // throws.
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
                // Clearing IS_PENDING makes the finished video visible to other apps.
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


/** Downloads a video to the cache. */
class RemoteLoader(private val context: Context, private val client: OkHttpClient) {
    /**
     * This call is blocking: execute runs on the calling thread, and the shown callers run it
     * inside withContext(dispatcher). A non-2xx response gives null, and any exception, including
     * a URL OkHttp can't parse, also gives null.
     */
    fun load(videoUrl: String): File? = runCatching {
        client.newCall(Request.Builder().url(videoUrl).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            // The file has no extension, which is why renameToMp4 later renames it inside
            // cacheDir.
            val file = File(context.cacheDir, "video_gen_${UUID.randomUUID()}")
            file.outputStream().use { out -> response.body.byteStream().copyTo(out) }
            file
        }
    }.getOrNull()
}
