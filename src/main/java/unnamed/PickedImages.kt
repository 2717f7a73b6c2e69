package unnamed

import android.net.Uri

/** A photo of the device's, as the photo picker selects it. */
data class LocalImage(val uri: Uri) : KeyedItem {
    override fun getKey(): String = uri.toString()
}

/** One of the creative lab's generations, as the photo picker selects it. */
data class RemoteImage(val generation: CreativeLabItemEntity) : KeyedItem {
    override fun getKey(): String = generation.id
}
