/*
 * Fetches a YouTube video's title and caption text through a chain of network calls.
 * fetchVideoDetails loads the TV page through cookieHttpClient and pulls the ytcfg JSON out of it
 * with parseYtCfg. It then reuses that config's client context and header values to POST to the
 * player endpoint. The player response must report status "OK"; its title is used when non-empty,
 * otherwise fetchTitle asks the oEmbed endpoint via simpleHttpClient. fetchCaptionsText then
 * downloads the first caption track via simpleHttpClient and joins its text elements, and any
 * exception along the way ends up in the returned Result.
 */
package app.youtube

import com.cyridex.lib_youtube.fetcher.YoutubeVideoDetails
import com.cyridex.lib_youtube.model.PlayerResponse
import com.cyridex.lib_youtube.model.VideoDetails
import network.request.OkHttpRequestFactory
import network.RequestFactory
import org.json.JSONObject
import json.JsonParser
import parser.XmlParser
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory

class YoutubeVideoFetcher(
    private val simpleHttpClient: RequestFactory,
    private val cookieHttpClient: RequestFactory,
    private val jsonParser: JsonParser,
    private val xmlParser: XmlParser
) {
    /**
     * Everything inside runCatching, including the explicit throws below, becomes a failed Result
     * instead of propagating to the caller.
     */
    suspend fun fetchVideoDetails(videoUrl: String): Result<YoutubeVideoDetails> = runCatching {
        val video = "https://www.youtube.com/tv"
        val responseHtml = cookieHttpClient.get(
            url = video,
            header = mapOf(
                "User-Agent" to "Mozilla/5.0 (ChromiumStylePlatform) Cobalt/Version"
            )
        )
        val ytCfg = parseYtCfg(responseHtml) ?: throw Exception("ytCfg is null")
        // getInt, getString and getJSONObject throw JSONException on a missing key, for example
        // when parseYtCfg returned an empty object, so a page without ytcfg fails here.
        val header = mapOf(
            "X-YouTube-Client-Name" to ytCfg.getInt("INNERTUBE_CONTEXT_CLIENT_NAME").toString(),
            "X-YouTube-Client-Version" to ytCfg.getString("INNERTUBE_CONTEXT_CLIENT_VERSION"),
            "X-Goog-Visitor-Id" to ytCfg.getJSONObject("INNERTUBE_CONTEXT").getJSONObject("client").getString("visitorData"),
            "User-Agent" to ytCfg.getJSONObject("INNERTUBE_CONTEXT").getJSONObject("client").getString("userAgent")
        )
        // The ytcfg client object is embedded verbatim, and the videoUrl argument is inserted as
        // the videoId value; fetchTitle later uses the same value as the v= parameter.
        val json = """
                    {
                        "context": {
                            "client": ${ytCfg.getJSONObject("INNERTUBE_CONTEXT").getJSONObject("client")}
                        },
                        "user": {
                            "lockedSafetyMode": false
                        },
                        "request": {
                            "useSsl": true
                        },
                        "videoId": "${videoUrl}",
                        "playbackContext": {
                            "contentPlaybackContext": {
                                "html5Preference": "HTML5_PREF_WANTS",
                                "signatureTimestamp": "20249"
                            }
                        },
                        "contentCheckOk": true,
                        "racyCheckOk": true
                    }
                """.trimIndent()
        // The cast requires cookieHttpClient to be an OkHttpRequestFactory, otherwise the
        // ClassCastException fails the Result; an empty body becomes null instead of being parsed.
        val response = (cookieHttpClient as OkHttpRequestFactory)
            .request(
                url = "https://www.youtube.com/youtubei/v1/player",
                body = json,
                header = header,
                queryParams = mapOf(
                    "prettyPrint" to "false"
                )
            )
            .takeIf { it.isNotEmpty() }
            ?.let { jsonParser.fromJson(PlayerResponse::class.java, it) }
        // A null response or any status other than "OK" fails here, and past this check response
        // is smart-cast to non-null.
        if(response?.playabilityStatus?.status != "OK") {
            throw Exception("Video is not OK")
        }

        // Fallback order: non-empty player title, then the oEmbed title, then failure.
        val title = response
            .videoDetails
            ?.title
            ?.takeIf { it.isNotEmpty() }
            ?: fetchTitle(videoId = videoUrl)
            ?: throw Exception("Title is empty")
        // Captions are optional: a missing track or a failed download or parse yields an empty
        // string instead of a failed Result.
        val captionsText = fetchCaptionsText(playerResponse = response)

        YoutubeVideoDetails(title, captionsText)
    }

    private suspend fun fetchCaptionsText(playerResponse: PlayerResponse): String {
        // Only the first caption track's baseUrl is used; any null link in the chain returns "".
        val captionsUrl = playerResponse.captions
            ?.playerCaptionsTracklistRenderer
            ?.captionTracks
            ?.firstOrNull()
            ?.baseUrl
            ?: return ""
        val captionsContent = simpleHttpClient.get(captionsUrl)?: return ""

        // XML parse errors become an empty list, and therefore "". joinToString uses ", ", so
        // elements "Hi" and "there" give "Hi, there".
        return xmlParser.runCatching {
            captionsContent.byteInputStream(Charsets.UTF_8).use {
                val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
                val nodeList = document.getElementsByTagName("text")
                // One entry per text element, in document order.
                List(nodeList.length) { i ->
                    val node = nodeList.item(i)
                    node.textContent
                }
            }
        }.getOrDefault(listOf()).joinToString()
    }

    private suspend fun fetchTitle(videoId: String): String? {
        val oembedUrl = String.format(
            "https://www.youtube.com/oembed?url=https://www.youtube.com/watch?v=%s&format=json",
            videoId
        )

        val oembedResult: String? = simpleHttpClient.get(oembedUrl)
        // A null from the request or the parse leads to a null title, which the caller turns into
        // a failure.
        val videoDetails: VideoDetails? = jsonParser.fromJson(VideoDetails::class.java, oembedResult)
        return videoDetails?.title
    }

    companion object {
        // Extracts the JSON object passed to ytcfg.set(...) in the page HTML.
        fun parseYtCfg(html: String?): JSONObject? {
            // Null or empty HTML yields an empty JSONObject, not null.
            return if (html.isNullOrEmpty()) {
                JSONObject()
            } else {
                // With DOTALL, the lazy group may span lines and ends at the first "}" followed by
                // ")" and ";", so ytcfg.set({"A":1}); captures {"A":1}; only the first match is
                // used.
                val pattern = Pattern.compile(
                    "ytcfg\\.set\\s*\\(\\s*(\\{.*?\\})\\s*\\)\\s*;",
                    Pattern.DOTALL
                )
                val matcher = pattern.matcher(html)

                if (matcher.find()) {
                    // Captured text that is not valid JSON falls back to an empty object.
                    runCatching {
                        val jsonStr = matcher.group(1)
                        jsonStr?.let { JSONObject(it) }
                    }.getOrDefault(JSONObject())
                } else {
                    JSONObject()
                }
            }
        }
    }
}
