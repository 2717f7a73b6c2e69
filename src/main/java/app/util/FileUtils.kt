/*
 * Copies a file into the cache directory as its base name plus .jpg, overwriting any existing
 * copy.
 */
package app.util

import android.content.Context
import java.io.File

fun File.copyToCache(context: Context): File {
    val imageFile = File(context.cacheDir, "$nameWithoutExtension.jpg")
    return this.copyTo(imageFile, true)
}
