package com.cyridex.lib_youtube.fetcher

import androidx.annotation.Keep

/**
 * Model representing a Youtube Video Details
 * @param title The title of the video
 * @param subtitles The subtitles data of the video
 */
@Keep
data class YoutubeVideoDetails(val title : String, val subtitles : String)
