package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a shown image into the app's cache, so it can be saved to the gallery or shared. A web
 * address is downloaded; a file address is read in place.
 */
class ImageDependency(
    private val context: Context,
    private val httpClient: OkHttpClient = OkHttpClient(),
) {
    suspend fun download(imageUrl: String): File? = withContext(Dispatchers.IO) {
        runCatching {
            val uri = Uri.parse(imageUrl)
            if (uri.scheme == "http" || uri.scheme == "https") {
                val dir = File(context.cacheDir, "images").apply { mkdirs() }
                val file = File(dir, "image_${imageUrl.hashCode().toUInt()}")
                httpClient.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    file.outputStream().use { response.body.byteStream().copyTo(it) }
                }
                file
            } else {
                File(requireNotNull(uri.path)).takeIf { it.exists() }
            }
        }.getOrNull()
    }
}
