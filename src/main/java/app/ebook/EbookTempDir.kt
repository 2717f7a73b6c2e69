/*
 * Sets up a lib_ebook_temp_files folder under the app cache directory when constructed, and joins
 * line lists into one text.
 */
package app.ebook

import android.content.Context
import java.io.File

class EbookTempDir( appContext: Context) {
    val cacheDir: File = File(appContext.cacheDir, "lib_ebook_temp_files").run {
        if (!exists()) {
            mkdirs()
        }
        this
    }

    /**
     * Yields null when the joined text is blank, so an empty list or whitespace-only lines give
     * null.
     */
    fun joinLines(elements: ArrayList<String>): String? =
        elements.joinToString(separator = "\n").takeIf { it.isNotBlank() }
}
