/*
 * Turns a YouTube link into a saved text file. It takes a video id from the URL, fetches the
 * video's details and rejects blank subtitles, then counts tokens, trims the text to the
 * configured limit and saves it through the repository. Each failure is returned as a
 * ProcessYoutubeLinkResult.Error holding a YoutubeProcessingException rather than thrown. Success
 * carries the saved file, the original token count and whether trimming happened.
 */
package com.cyridex.feature_youtube_summary.domain.impl

import tokens.Tokenizer
import fetcher.YoutubeFetcher
import com.cyridex.lib_database.repository.TextFilesRepository
import app.system.CurrentTimeProvider
import android.net.Uri
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import com.cyridex.lib_open_ai.client.Message
import java.io.IOException
import config.ConfigAdapter
import usecase.ProcessYoutubeLinkResult
import usecase.ProcessYoutubeLinkUseCase

internal class ProcessYoutubeLinkUseCaseImpl(
    private val youtubeFetcher: YoutubeFetcher,
    private val configAdapter: ConfigAdapter,
    private val textFilesRepository: TextFilesRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: Tokenizer,
) : ProcessYoutubeLinkUseCase {

    override suspend fun invoke(videoUrl: String): ProcessYoutubeLinkResult {
        // Extract video id or return an error if it's not valid.
        val videoId = extractVideoId(videoUrl) ?: return ProcessYoutubeLinkResult.Error(
            error = YoutubeProcessingException.InvalidUrlException(videoUrl),
        )

        // Fetch video details or return an error if fetching fails.
        val videoDetails = youtubeFetcher.getDetails(videoId)
            .getOrElse { exception ->
                return ProcessYoutubeLinkResult.Error(
                    error = exception.toProcessingException(),
                )
            }

        // Return EmptySubtitlesException if subtitles are blank.
        val subtitles = videoDetails.subtitles
        // isBlank also catches subtitles made only of whitespace, not just the empty string.
        if (subtitles.isBlank()) {
            return ProcessYoutubeLinkResult.Error(
                error = YoutubeProcessingException.EmptySubtitlesException(videoUrl),
            )
        }

        return proceedWithText(
            name = videoDetails.title,
            text = subtitles,
        )
    }

    private fun extractVideoId(url: String): String? {
        val uri = Uri.parse(url)
            .let { parsed ->
                if (parsed.scheme == null) {
                    Uri.parse("https://$url")
                } else {
                    parsed
                }
            }

        if (!uri.isHierarchical) return null
        val host = uri.host ?: return null
        // Only the four listed hosts are accepted; any other host yields null, which invoke
        // reports as InvalidUrlException.
        return when (host) {
            "youtu.be" -> uri.path?.substringAfter("/")

            "www.youtube.com", "youtube.com", "m.youtube.com" -> {
                val path = uri.path ?: return null
                when {
                    // For "/shorts/xyz" or "/live/xyz" the id is the text after that segment. A
                    // plain "/watch" path reads the id from the "v" query parameter instead.
                    path.contains("/shorts") -> path.substringAfter("/shorts/")
                    path.contains("/live") -> path.substringAfter("/live/")
                    path == "/watch" -> uri.getQueryParameter("v")
                    else -> null
                }
            }

            else -> null
        }
    }

    /**
     * An IOException from the fetcher becomes ConnectionFailedException; every other throwable
     * collapses to OtherException.
     */
    private fun Throwable.toProcessingException() =
        when (this) {
            is IOException -> YoutubeProcessingException.ConnectionFailedException
            else -> YoutubeProcessingException.OtherException
        }

    // Trims the text to the configured token limit if needed and saves it as a file.
    private suspend fun proceedWithText(
        name: String,
        text: String,
    ): ProcessYoutubeLinkResult {
        val tokens = tokenizer.countTokens(
            text = text,
        )
        val tokenLimit = configAdapter.tokenLimit().toInt()

        // Example: with 5000 tokens and a limit of 4000, needTrim is true, the text is truncated
        // to 4000 tokens and savedTokenCount is 4000. With 3000 tokens, the text is saved
        // unchanged with a count of 3000.
        val needTrim = tokens > tokenLimit

        val textToSave = if (needTrim) {
            tokenizer.truncate(
                text = text,
                limit = tokenLimit,
            )
        } else {
            text
        }
        val savedTokenCount = if (needTrim) tokenLimit else tokens

        // The saved token count, not a line count, is what goes into the lines argument.
        val file = textFilesRepository.saveText(
            name = name,
            text = textToSave,
            source = Message.FileMessage.Source.YOUTUBE,
            timestamp = currentTimeProvider.currentTimeMillis(),
            lines = savedTokenCount,
            webSource = null,
        )
        // actualTokenCount reports the pre-trim count, so callers can compare it with the saved
        // amount.
        return ProcessYoutubeLinkResult.Success(
            file = file,
            actualTokenCount = tokens,
            wasTrimmed = needTrim,
        )
    }
}
