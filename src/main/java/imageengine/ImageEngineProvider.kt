package imageengine

import storage.KeyValueStorage
import unnamed.PreferenceKey

/** The image engine the backend is asked to use; BY_SERVER (no id) leaves the choice to it. */
enum class ImageEngine(val id: String?) {
    BY_SERVER(null),
    DREAMSTUDIO("dreamstudio"),
    FLUX("flux"),
}

/** The image engine chosen in the debug settings; BY_SERVER when none or an unknown one is stored. */
class ImageEngineProvider(private val keyValueStorage: KeyValueStorage) {
    val engine: ImageEngine
        get() = ImageEngine.entries.firstOrNull { it.name == keyValueStorage.getString(PreferenceKey.IMAGE_ENGINE_TYPE) }
            ?: ImageEngine.BY_SERVER
}
