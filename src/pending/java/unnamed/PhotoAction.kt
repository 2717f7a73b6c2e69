/*
 * Wraps a photo event as a camera action with its own string form.
 */
package unnamed

/**
 * Действие с фотографией
 */
data class PhotoAction(val event: PhotoEvent) : CameraAction {
    override fun toString(): String = "Photo(event=$event)"
}
