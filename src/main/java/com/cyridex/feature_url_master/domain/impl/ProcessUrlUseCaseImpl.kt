/*
 * Validates a URL, fetches its compressed page content through the OpenAI client, saves that text
 * to the text files repository within a configured token limit, and reports the outcome as a
 * UrlProcessingCall. invoke first checks the URL pattern locally. It then maps a failed fetch to a
 * UrlProcessingException and rejects blank content. Everything else goes to proceedWithText, which
 * counts tokens, truncates if needed and saves.
 */
package com.cyridex.feature_url_master.domain.impl

import com.cyridex.lib_database.repository.TextFilesRepository
import app.system.CurrentTimeProvider
import android.util.Patterns
import com.cyridex.feature_url_master.error.UrlProcessingException
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.UrlContentResult
import com.cyridex.lib_open_ai.client.WebSource
import config.ConfigAdapter
import usecase.ProcessUrlUseCase
import usecase.UrlProcessingCall
import java.io.IOException
import tokens.Tokenizer

class ProcessUrlUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val configAdapter: ConfigAdapter,
    private val textFilesRepository: TextFilesRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: Tokenizer,
) : ProcessUrlUseCase {
    /**
     * Every path returns early, because the return inside the onFailure and onSuccess lambdas
     * leaves invoke itself; such a return only compiles if those functions are inline.
     */
    override suspend fun invoke(url: String): UrlProcessingCall {
        // Client side validation
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            return UrlProcessingCall.Failure(
                UrlProcessingException.InvalidUrlException(url),
            )
        }

        // OpenAI call
        openAiClient
            .getSiteContent(url)
            .onFailure {
                // The fetch error is translated into one of the UrlProcessingException cases so
                // callers get a message resource and analytics name.
                return UrlProcessingCall.Failure(it.toUrlProcessingException(url))
            }.onSuccess { response: UrlContentResult ->
                if (response.compressedContent.isBlank()) {
                    return UrlProcessingCall.Failure(
                        UrlProcessingException.EmptyTextException(url),
                    )
                }

                // The page title is passed on as the name under which the text is saved.
                return proceedWithText(response.webSource.title, response.compressedContent, response.webSource)
            }

        // Should be filtered by onFailure and onSuccess calls
        error("")
    }

    /**
     * An IOException becomes ConnectionFailedException, a message exactly equal to "Invalid URL"
     * becomes InvalidUrlException, and anything else becomes OtherException.
     */
    private fun Throwable.toUrlProcessingException(url: String): UrlProcessingException =
        when (this) {
            is IOException -> {
                // No internet connection
                UrlProcessingException.ConnectionFailedException
            }

            else -> {
                when {
                    // InvalidUrl is client side validated
                    message == "Invalid URL" -> {
                        UrlProcessingException.InvalidUrlException(url)
                    }
                    else -> UrlProcessingException.OtherException
                }
            }
        }

    private suspend fun proceedWithText(
        title: String,
        text: String,
        webSource: WebSource,
    ): UrlProcessingCall {
        val rawTokensCount = tokenizer.countTokens(text)
        val tokenLimit = configAdapter.tokenLimit().toInt()

        // Over the limit, the text is truncated and the stored count is set to the limit instead
        // of being recounted; 5000 raw tokens with a 4000 limit stores 4000.
        val (processedText, tokensCount) =
            if (rawTokensCount <= tokenLimit) {
                text to rawTokensCount
            } else {
                val processedText = tokenizer.truncate(text, tokenLimit)
                processedText to tokenLimit
            }

        // The token count is stored in the lines field, and the title that saveText returns is
        // what the success result carries.
        val processedTitle =
            textFilesRepository.saveText(
                name = title,
                text = processedText,
                source = Message.FileMessage.Source.URL_MASTER,
                timestamp = currentTimeProvider.currentTimeMillis(),
                lines = tokensCount,
                webSource = webSource,
            )

        // The raw count is reported, so 5000 raw tokens with a 4000 limit yields 5000 and
        // isTokensLimitExceeded true; a count equal to the limit is not exceeded.
        return UrlProcessingCall.UrlProcessingSuccess(
            fileTitle = processedTitle,
            tokensCount = rawTokensCount,
            isTokensLimitExceeded = rawTokensCount > tokenLimit,
        )
    }
}
