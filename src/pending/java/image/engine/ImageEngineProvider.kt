package image.engine

import app.collections.CollectionUtils
import image.model.ImageEngine
import unnamed.PreferenceKey
import storage.KeyValueStorage

class ImageEngineProvider(
    val keyValueStorage: KeyValueStorage
) {

    /**
     * Returns BY_SERVER when the key is missing or its stored value matches no ImageEngine entry.
     */
    fun getImageEngineType(): ImageEngine {
        val key = PreferenceKey.IMAGE_ENGINE_TYPE
        if (keyValueStorage.contains(key)) {
            val engine: ImageEngine? = CollectionUtils.findEntry(keyValueStorage.getFromKey(key), ImageEngine.entries)
            return engine ?: ImageEngine.BY_SERVER
        }
        return ImageEngine.BY_SERVER
    }
}
