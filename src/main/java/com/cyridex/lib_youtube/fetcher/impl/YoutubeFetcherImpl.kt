/*
 * Fetches a video's watch page, pulls out the embedded player-response JSON and builds a
 * YoutubeVideoDetails holding its title and subtitles. getDetails drives the steps in order: the
 * player response must report status "OK", the title comes from it or else from the oEmbed
 * endpoint, and the subtitles come from the first caption track's XML. Every request and parse
 * goes through the shared RequestFactory and parsers, and runCatching turns any exception along
 * the way into a failed Result.
 */
package com.cyridex.lib_youtube.fetcher.impl

import com.cyridex.lib_youtube.fetcher.YoutubeVideoDetails
import com.cyridex.lib_youtube.model.PlayerResponse
import com.cyridex.lib_youtube.model.VideoDetails
import decoder.Decoder
import fetcher.YoutubeFetcher
import com.cyridex.lib_network.network.BackendUrl
import json.JsonParser
import network.api.RequestFactory
import parser.XmlParser

class YoutubeFetcherImpl(
    private val httpClient: RequestFactory,
    private val jsonParser: JsonParser,
    private val xmlParser: XmlParser,
) : YoutubeFetcher {
    // The pages' host; the backend.url setting points it at a stand-in.
    private val youtube = BackendUrl.of("https://www.youtube.com/")

    override suspend fun getDetails(videoId: String): Result<YoutubeVideoDetails> =
        runCatching {
            // A null response or any status other than "OK" fails the call before the title or
            // subtitles are requested.
            val playerResponse = getPlayerResponse(videoId)
                ?.takeIf { it.playabilityStatus?.status == "OK" }
                ?: throw Exception("Video is not OK")

            // An empty or missing title costs one extra oEmbed request, and the call throws only
            // if that also yields null.
            val title = playerResponse.videoDetails?.title
                ?.takeIf { it.isNotEmpty() }
                ?: getTitleAlternative(videoId)
                ?: throw Exception("Title is empty")

            // A video with no caption tracks gets an empty string here, not a failure.
            val subtitles = getSubtitles(playerResponse)

            YoutubeVideoDetails(title = title, subtitles = subtitles)
        }

    // The player response JSON is embedded in the watch page after this assignment.
    private fun extractPlayerResponseJson(html: String): String {
        // If the marker is absent, substringAfter returns the whole page, so the decoder receives
        // the full HTML.
        return html.substringAfter("var ytInitialPlayerResponse = ")
            .let { Decoder.decode(it) }
    }

    private suspend fun getPlayerResponse(videoId: String): PlayerResponse? {
        val url = "${youtube}watch?v=$videoId"

        val html = httpClient.get(url)

        val json = extractPlayerResponseJson(html)

        return jsonParser.fromJson(PlayerResponse::class.java, json)
    }

    private suspend fun getSubtitles(playerResponse: PlayerResponse): String {
        val baseUrl =
            playerResponse.captions?.playerCaptionsTracklistRenderer?.captionTracks?.firstOrNull()?.baseUrl
                ?: return ""

        // Only the "text" elements are kept, joined with the default ", " separator, so ["Hi",
        // "there"] becomes "Hi, there".
        return httpClient.get(baseUrl)
            ?.let { xmlParser.parse(it, "text") }
            .orEmpty()
            .joinToString()
    }

    // Falls back to the oEmbed endpoint when the player response has no title.
    private suspend fun getTitleAlternative(videoId: String): String? {
        val url =
            "${youtube}oembed?url=https://www.youtube.com/watch?v=${videoId}&format=json"
        return httpClient
            .get(url)
            .let { jsonParser.fromJson(VideoDetails::class.java, it) }
            ?.title
    }
}
