/*
 * Turns a YouTube link into a saved transcript file. loadSubtitles extracts a video ID from the
 * link and fetches the video details, returning a typed Failure for an unrecognized link, a fetch
 * error or blank subtitles. Otherwise uploadTranscript cuts the subtitles to a configured token
 * limit when needed and saves them with the title and link as the web source. It returns the new
 * file ID, the original token count and whether the text was cut.
 */
package app.youtube2

import tokens.TokenCounter
import app.system.CurrentTimeProvider
import app.result.ProcessYoutubeLinkUseCase
import app.result.OperationResult
import app.result.Failure
import app.result.Success
import youtubeerrors.YoutubeLinkExceptionWithError
import youtubeerrors.YoutubeLinkExceptionWithUrl
import youtubeerrors.YoutubeLinkExceptionNetwork
import youtubeerrors.YoutubeLinkExceptionUnknown
import app.youtube.YoutubeVideoFetcher
import app.config3.ConfigWrapper
import com.cyridex.lib_config.ConfigKey
import textfiles.ChatFileStore
import android.net.Uri
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import java.io.IOException

class YoutubeTranscriptSource(
    private val youtubeFetcher: YoutubeVideoFetcher,
    private val configAdapter: ConfigWrapper,
    private val textFilesRepository: ChatFileStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: TokenCounter,
) : ProcessYoutubeLinkUseCase {
    override suspend fun loadSubtitles(link: String): OperationResult {
        var uri = Uri.parse(link)
        if (uri.scheme == null) {
            uri = Uri.parse("https://$link")
        }
        val videoId = when {
            uri.isHierarchical -> {
                val encodedPath = uri.path
                // youtu.be/abc gives abc, youtube.com/shorts/xyz gives xyz, and
                // youtube.com/watch?v=id gives id. Any other host, or a non-hierarchical URI,
                // yields null.
                when (uri.host) {
                    "youtu.be" -> encodedPath?.substringAfter("/")
                    "www.youtube.com", "m.youtube.com", "youtube.com" -> {
                        when {
                            encodedPath?.startsWith("/shorts") == true -> encodedPath?.substringAfter("/shorts/")
                            encodedPath?.startsWith("/live") == true -> encodedPath?.substringAfter("/live/")
                            encodedPath == "/watch" -> uri.getQueryParameter("v")
                            else -> null
                        }
                    }

                    else -> null
                }
            }

            else -> null
        }

        videoId ?: return Failure(YoutubeLinkExceptionWithUrl(link))

        val videoDetailsResult = youtubeFetcher.fetchVideoDetails(videoId)

        // An IOException maps to the network failure and any other exception to the unknown one,
        // so getOrThrow below only runs on success.
        videoDetailsResult.exceptionOrNull()?.let {
            when (it) {
                is IOException -> return Failure(YoutubeLinkExceptionNetwork)
                else -> return Failure(YoutubeLinkExceptionUnknown)
            }
        }

        val videoDetails = videoDetailsResult.getOrThrow()
        val subtitles = videoDetails.subtitles

        return when {
            subtitles.isBlank() -> Failure(YoutubeLinkExceptionWithError(link))
            else -> uploadTranscript(
                title = videoDetails.title,
                text = subtitles,
                webSource = WebSource(
                    title = videoDetails.title,
                    link = link,
                    favicon = "",
                    description = "",
                ),
            )
        }
    }

    override suspend fun uploadTranscript(
        title: String,
        text: String,
        webSource: WebSource,
    ): OperationResult {
        val llm = LLM.CLAUDE_HAIKU
        // Tokens are counted for CLAUDE_HAIKU, and the same model is passed to safeCall.
        val tokenCount = tokenizer.countTokens(text, llm)
        val maxFileTokens =
            configAdapter.default.getLong(ConfigKey.MAX_FILE_TOKENS).toInt()
        val checkedText: String
        val checkedTokens: Int

        // With a limit of 1000 and a count of 1500, safeCall receives the model, the text and
        // 1000, and the saved count is set to 1000 without recounting. The result then reports
        // 1500 with isTrimmed true. A count of exactly 1000 is kept as is.
        if (tokenCount <= maxFileTokens) {
            checkedText = text
            checkedTokens = tokenCount
        } else {
            checkedText = tokenizer.safeCall(llm, text, maxFileTokens)
            checkedTokens = maxFileTokens
        }
        val newTextFileId = textFilesRepository.saveTextFile(
            title = title,
            text = checkedText,
            source = Message.FileMessage.Source.YOUTUBE,
            timestamp = currentTimeProvider.getCurrentTime(),
            tokenCount = checkedTokens,
            webSource = webSource,
        )

        return Success(
            textFileId = newTextFileId,
            originalContentTokens = tokenCount,
            isTrimmed = tokenCount > maxFileTokens,
        )
    }
}
