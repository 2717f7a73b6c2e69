/*
 * Sealed set of failures for YouTube link processing. Each case pairs a string resource id for the
 * user-facing message with a fixed analytics name. The URL-related cases are data classes that
 * keep the offending link.
 */
package com.cyridex.feature_youtube_summary.error

import androidx.annotation.StringRes
import com.cyridex.feature_youtube_summary.R

sealed class YoutubeProcessingException(
    @StringRes val textDescription: Int,
    val analyticsName: String,
) : Throwable() {
    data class InvalidUrlException(val url: String) : YoutubeProcessingException(
        textDescription = R.string.youtube_error_invalid_url,
        analyticsName = "not_valid_url",
    )

    data class EmptySubtitlesException(val url: String) : YoutubeProcessingException(
        textDescription = R.string.youtube_error_no_subtitles,
        analyticsName = "no_subtitles",
    )

    /**
     * Connection and other failures carry no payload, so they are single data objects.
     */
    data object ConnectionFailedException : YoutubeProcessingException(
        textDescription = R.string.youtube_error_no_internet,
        analyticsName = "no_internet",
    )

    data object OtherException : YoutubeProcessingException(
        textDescription = R.string.youtube_error_other,
        analyticsName = "other_error",
    )
}
