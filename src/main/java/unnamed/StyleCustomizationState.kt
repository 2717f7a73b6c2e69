/*
 * Holds one immutable snapshot of photo and style images, coin count, and flags for credits, photo
 * selection and submitting.
 */
package unnamed

internal data class StyleCustomizationState(
    val photoUrl: String,
    val styleName: String,
    val styleThumbnailUrl: String,
    val stylePosterUrl: String,
    val coins: Int,
    val creditsKnown: Boolean,
    val creditsVisible: Boolean,
    val photoSelected: Boolean,
    val isSubmitting: Boolean,
)
