package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File

/**
 * The file's name with the extension of the image type that its bytes hold (png, jpg, webp,
 * gif), for a gallery entry; the file itself is left as it is.
 */
fun imageFileWithExtension(context: Context, file: File): File {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, options)
    val extension = when (options.outMimeType) {
        "image/png" -> "png"
        "image/webp" -> "webp"
        "image/gif" -> "gif"
        else -> "jpg"
    }
    return File(file.parentFile ?: context.cacheDir, "${file.nameWithoutExtension}.$extension")
}
