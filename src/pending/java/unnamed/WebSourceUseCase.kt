/*
 * Turns a user-entered address into a saved text message. It normalizes the URL, fetches the
 * page's title and text, caps the text at a configured token limit, and stores it with a timestamp
 * and a WebSource record. Each failure along the way returns a WebSourceFailure carrying the error
 * kind instead of throwing. On success it reports the saved message id, the untruncated token
 * count and whether the text was truncated.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import android.net.Uri
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.client.WebSource
import com.cyridex.lib_api_web.error.WebApiError
import java.io.IOException

class WebSourceUseCase(
    private val pageFetcher: ApiClient,
    private val configProvider: ConfigProvider,
    private val messageRepository: FileSaver,
    private val clock: Clock2,
    private val tokenCounterProvider: ActionSource,
) : WebSourceUseCaseContract {

    suspend fun resolveWebSource(input: String): WebSourceResult {
        val url = runCatching {
            val uri = Uri.parse(input)
            // Input with no scheme gets the https scheme prefixed, so a bare host name becomes an
            // https URL; any parse exception ends in InvalidUrlError.
            if (uri.scheme == null) {
                Uri.parse("https://$input").toString()
            } else {
                uri.toString()
            }
        }.getOrElse {
            return WebSourceResult.WebSourceFailure(WebSourceError.InvalidUrlError(input))
        }

        val contentResult = pageFetcher.fetchUrlContent(url)
        if (contentResult.isFailure) {
            val exception = contentResult.exceptionOrNull()
            // Connection errors and IOExceptions map to NetworkError; every other failure maps to
            // GenericError.
            val errorType = when (exception) {
                WebApiError.InternetConnectionError, is IOException -> {
                    WebSourceError.NetworkError
                }

                else -> WebSourceError.GenericError
            }
            return WebSourceResult.WebSourceFailure(errorType)
        }

        val pair = contentResult.getOrThrow()
        val title = pair.first
        val text = pair.second

        // Page text that is only whitespace counts as empty and is not saved.
        if (text.isBlank()) {
            return WebSourceResult.WebSourceFailure(
                WebSourceError.EmptyContentError(url)
            )
        }

        val source = WebSource(
            title,
            url,
            "",
            "",
        )

        return sendWebSourceMessage(
            chatId = title,
            text = text,
            source = source,
        )
    }

    suspend fun sendWebSourceMessage(
        chatId: String,
        text: String,
        source: WebSource,
    ): WebSourceResult {
        val textTokens = tokenCounterProvider.countTokens(
            text = text,
            modelName = LLM.getDefault().modelName,
        )

        // The limit is read from config as a Long and narrowed to Int.
        val maxTokens = configProvider.configSource
            .getLong(ConfigKey.MAX_FILE_TOKENS)
            .toInt()

        val finalText: String
        val tokenCount: Int

        // For example, 12,000 tokens against a limit of 8,000 saves text truncated to 8,000 tokens
        // and records 8,000, while originalTokenCount stays 12,000.
        if (textTokens > maxTokens) {
            finalText = tokenCounterProvider.truncateToTokens(
                text = text,
                targetTokens = maxTokens,
                modelName = LLM.getDefault().modelName,
            )
            tokenCount = maxTokens
        } else {
            finalText = text
            tokenCount = textTokens
        }

        val messageId = messageRepository.saveText(
            chatId = chatId,
            text = finalText,
            source = Message.FileMessage.Source.YOUTUBE,
            date = clock.currentTimeMillis(),
            tokens = tokenCount,
            meta = source,
        )

        return WebSourceResult.WebSourceSuccess(
            messageId = messageId,
            originalTokenCount = textTokens,
            wasTruncated = textTokens > maxTokens,
        )
    }
}
