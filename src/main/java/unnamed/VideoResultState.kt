/*
 * Immutable snapshot of a video result screen: poster, style, tech info, feedback, dialog and
 * progress flags, plus the dislike sheet's selections, free text and submit flag.
 */
package unnamed

data class VideoResultState(
    val posterUrl: String,
    val styleName: String,
    val techInfo: String?,
    val feedbackState: FeedbackState,
    val showDeleteDialog: Boolean,
    val downloadInProgress: Boolean,
    val shareInProgress: Boolean,
    // Dislike state
    val showDislikeSheet: Boolean,
    val dislikeSelectedIds: Set<String>,
    val dislikeOtherText: String,
    val dislikeSubmitEnabled: Boolean,
)
