package unnamed

/**
 * Texts shown while a video is being processed.
 */
data class VideoProcessingTexts(
    val processingLabel: String,
    val caption: String,
    val hideLabel: String,
    val errorLabel: String,
    val closeLabel: String
)
