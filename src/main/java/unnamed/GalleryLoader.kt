package unnamed

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the photo picker's recent photos come from. */
interface RecentPhotoSource {
    suspend fun loadRecentPhotos(): List<Uri>
}

/** The device's media store: its latest photos first, at most [LIMIT]; none when it may not be read. */
class GalleryLoader(private val context: Context) : RecentPhotoSource {
    override suspend fun loadRecentPhotos(): List<Uri> = withContext(Dispatchers.IO) {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        runCatching {
            context.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
                buildList { while (size < LIMIT && cursor.moveToNext()) add(ContentUris.withAppendedId(images, cursor.getLong(0))) }
            }
        }.getOrNull().orEmpty()
    }

    companion object {
        const val LIMIT = 30
    }
}
