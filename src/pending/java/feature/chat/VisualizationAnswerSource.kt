/*
 * Fetches an image through the concrete OpenAI client and returns the successful value, or on
 * failure a visualization answer carrying the original prompt and HD flag.
 */
package feature.chat

import chatapi.GetImageUseCase
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import app.openai.client.OpenAiClientImpl

class VisualizationAnswerSource(val openAiClient: OpenAiClient) : GetImageUseCase {

    override suspend fun fetchVisualization(
        prompt: String,
        hd: Boolean
    ): Any? {
        // The cast throws ClassCastException if a different client implementation is injected.
        val client = openAiClient as OpenAiClientImpl
        val response = client.generateImage(prompt, hd)
        // Returned in place of the result when the request fails
        val botResponse = Message.BotAnswer.Visualization(
            prompt = prompt,
            hd = hd,
        )

        return when {
            response.isFailure -> botResponse
            else -> response.getOrNull()
        }
    }
}
