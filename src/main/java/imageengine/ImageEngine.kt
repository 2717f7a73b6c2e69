package imageengine

/** The image engine the backend is asked to use; BY_SERVER (no id) leaves the choice to it. */
enum class ImageEngine(val id: String?) {
    BY_SERVER(null),
    DREAMSTUDIO("dreamstudio"),
    FLUX("flux"),
}
