/*
 * Carries a single PhotoEvent as one kind of MediaInput.
 */
package unnamed

data class Photo(
    val event: PhotoEvent
) : MediaInput
