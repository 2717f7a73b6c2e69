package unnamed

import android.content.Context
import java.io.File

/**
 * The file's name with the extension of the image type that its first bytes name (png, gif,
 * webp, else jpg), for a gallery entry; the file itself is left as it is.
 */
fun imageFileWithExtension(context: Context, file: File): File {
    val head = file.inputStream().use { input -> ByteArray(12).also { input.read(it) } }
    val extension = when {
        head[0] == 0x89.toByte() && String(head, 1, 3, Charsets.US_ASCII) == "PNG" -> "png"
        String(head, 0, 4, Charsets.US_ASCII) == "GIF8" -> "gif"
        String(head, 8, 4, Charsets.US_ASCII) == "WEBP" -> "webp"
        else -> "jpg"
    }
    return File(file.parentFile ?: context.cacheDir, "${file.nameWithoutExtension}.$extension")
}
