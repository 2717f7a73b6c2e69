/*
 * Turns chat messages into request text plus a token estimate for a given model. buildRequestText
 * wraps the user's text in a string resource chosen by model, then appends each attached file
 * through a numbered resource template. Its total sums the prompt tokens, the file tokens and one
 * empty template per file. formatFileMessage wraps a single file message in the resource id
 * carried by its source and adds that wrapper's token cost.
 */
package app.chat5

import app.chat2.TokenCountFunction
import app.chat2.ChatIdFunction
import app.chat2.LlmRequestFunction
import android.content.res.Resources
import app.formatter.RequestFormatter
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.FileMessagePayload
import kotlin.Pair

class MessageFormatter(val resources: Resources) : RequestFormatter {
    suspend fun buildRequestText(
        message: Message.UserRequest,
        llmModel: LLM,
        fileTextProvider: ChatIdFunction,
        tokenCounter: LlmRequestFunction,
    ): Pair<String, Int> {
        // Translator messages pass through unwrapped; otherwise GEMINI_25_PRO and every other
        // model use different formatting resources.
        val str1 =
            if (message.forTranslator) message.text else if (llmModel === LLM.GEMINI_25_PRO) resources.getString(
                2132017483,
                message.text,
            ) else resources.getString(2132017482, message.text)
        val cachedFiles = message.filePayload
        val builder = StringBuilder()
        builder.append(str1)
        builder.append('\n')
        cachedFiles.forEachIndexed { index: Int, container: FileMessagePayload ->
            builder.append(
                resources.getString(
                    2132017481,
                    index + 1,
                    container.fileName,
                    fileTextProvider.invoke(container.textId)
                )
            )
            builder.append('\n')
        }
        val text = builder.toString()
        // Only the wrapped prompt is counted here; file text is not counted again but taken from
        // each payload's precomputed tokens.
        val promptTokens = tokenCounter.invoke(str1, llmModel) as Int
        val fileTokens = cachedFiles.sumOf { fileMessagePayload -> fileMessagePayload.tokens }
        // Each attached file also costs the tokens of an empty file template.
        val template = resources.getString(
            2132017481,
            1,
            "",
            ""
        )
        val templateTokens = tokenCounter.invoke(template, llmModel) as Int
        // With two files of 100 and 50 tokens, a 20-token prompt and a 5-token template, the total
        // is 2*5 + 20 + 150 = 180.
        return Pair(
            text,
            cachedFiles.size * templateTokens + (promptTokens + fileTokens),
        )
    }

    suspend fun formatFileMessage(
        fileMessage: Message.FileMessage,
        llmModel: LLM,
        tokenCounter: TokenCountFunction,
    ): Pair<String, Int> {
        val fileType = fileMessage.source.surrounder
        return Pair(
            resources.getString(fileType, fileMessage.text),
            tokenCounter.invoke(resources.getString(fileType, ""), llmModel) as Int + fileMessage.tokens,
        )
    }
}
