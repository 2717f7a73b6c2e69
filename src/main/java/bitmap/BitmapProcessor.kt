package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

/** Decodes and reworks the app's stored pictures. */
class BitmapProcessor {
    /** The picture in the stream that [open] gives, or null when it holds none. */
    fun decode(open: () -> InputStream): Bitmap? = open().use(BitmapFactory::decodeStream)
}
