/*
 * Carries the video URL of a download as a VideoAction.
 */
package unnamed

data class Download(
    val videoUrl: String
) : VideoAction
