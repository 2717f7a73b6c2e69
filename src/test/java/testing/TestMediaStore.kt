package testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's media store as a test fills it (Robolectric has none): its photos, the latest
 * first, each a JPEG file that the store opens by its id.
 */
class TestMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { PHOTOS.indices.reversed().forEach { addRow(arrayOf<Any>(it + 1L)) } }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(PHOTOS[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        val PHOTOS = mutableListOf<File>()
        private var owner: Any? = null

        /** The store holds a [width]×[height] photo taken last, and the app may read the store. */
        fun holdsAPhoto(width: Int, height: Int) {
            val app = RuntimeEnvironment.getApplication()
            // A test's app starts with an empty store.
            if (owner !== app) PHOTOS.clear().also { owner = app }
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
            val photo = File(app.cacheDir, "camera-${PHOTOS.size}.jpg")
            photo.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            PHOTOS += photo
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        }
    }
}
