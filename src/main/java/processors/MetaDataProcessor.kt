package processors

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads a photo's metadata. */
class MetaDataProcessor {
    /** The clockwise turn, in degrees, that the photo's EXIF orientation asks for; 0 without one. */
    fun getRotation(open: () -> InputStream?): Int =
        open()?.use { ExifInterface(it).rotationDegrees } ?: 0
}
