package unnamed

import android.net.Uri

/** A generation's picture as the photo picker hands it on: the copy that the creative lab keeps on the device. */
class ImageLoader {
    fun load(generation: CreativeLabItemEntity): Uri? = generation.localImagePath?.let(Uri::parse)
}
