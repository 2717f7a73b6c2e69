package image.engine

import imageengine.ImageEngine
import unnamed.PreferenceKey
import storage.KeyValueStorage

class ImageEngineProvider(
    val keyValueStorage: KeyValueStorage
) {

    /**
     * Returns BY_SERVER when the key is missing or its stored ordinal matches no ImageEngine entry.
     */
    fun getImageEngineType(): ImageEngine {
        val key = PreferenceKey.IMAGE_ENGINE_TYPE
        if (keyValueStorage.contains(key)) {
            val engine: ImageEngine? = ImageEngine.entries.getOrNull(keyValueStorage.getInt(key))
            return engine ?: ImageEngine.BY_SERVER
        }
        return ImageEngine.BY_SERVER
    }
}
