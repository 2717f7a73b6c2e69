package unnamed

/**
 * Действие «поделиться» для URL видеофайла
 */
data class ShareVideoAction(val videoUrl: String) : VideoResultAction {
    /**
     * The full video URL appears in the string output.
     */
    override fun toString(): String = "Share(videoUrl=$videoUrl)"
}
