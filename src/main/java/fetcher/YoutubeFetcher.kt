package fetcher

import com.cyridex.lib_youtube.fetcher.YoutubeVideoDetails

/**
 * Reads a video's title and subtitles by its id.
 */
interface YoutubeFetcher {
    suspend fun getDetails(videoId: String): Result<YoutubeVideoDetails>
}
