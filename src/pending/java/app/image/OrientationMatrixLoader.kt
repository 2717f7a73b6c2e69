/*
 * Reads the image's EXIF orientation through the receiver opener and turns codes 2 to 8 into a
 * rotate and/or mirror Matrix. Code 1, any other value, or any read failure gives null.
 */
package app.image

import android.graphics.Matrix
import app.exif.ExifReader
import app.image2.ImageLambda

class OrientationMatrixLoader {
    suspend fun ImageLambda.loadOrientationMatrix(): Matrix? {
        // runCatching turns exceptions from opening or parsing into null, and a null stream also
        // ends in null.
        val result = runCatching {
            this().use { inputStream ->
                if (inputStream != null) {
                    ExifReader(inputStream)
                } else null
            }
        }
        val exif = result.getOrNull() ?: return null
        val base = Matrix()
        return when (exif.orientationAt(0)) {
            2 -> base.apply { setScale(-1f, 1f) }
            3 -> base.apply { setRotate(180f) }
            // postScale mirrors after the rotation, so swapping the order would give a different
            // result for the combined codes.
            4 -> base.apply {
                setRotate(180f)
                postScale(-1f, 1f)
            }

            5 -> base.apply {
                setRotate(90f)
                postScale(-1f, 1f)
            }

            6 -> base.apply { setRotate(90f) }
            7 -> base.apply {
                setRotate(-90f)
                postScale(-1f, 1f)
            }

            8 -> base.apply { setRotate(-90f) }
            else -> null
        }
    }
}
