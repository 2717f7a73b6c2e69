package usecase

import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException

/**
 * The stored subtitles' text id with their token count before trimming, or the reason it failed.
 */
sealed class ProcessYoutubeLinkResult {
    data class Success(val file: String, val actualTokenCount: Int, val wasTrimmed: Boolean) : ProcessYoutubeLinkResult()

    data class Error(val error: YoutubeProcessingException) : ProcessYoutubeLinkResult()
}
