/*
 * Builds an image message from a transform prompt and an image Uri, then sends it through the view
 * model as a user message. The prompt's id and name become the ImageTransform attached to the
 * payload, and the prompt text becomes the message body.
 */
package app.chat3

import android.net.Uri
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.ImageTransform
import com.cyridex.lib_prompts.model.ImageTransformPrompt

class ImageTransformTask(
    private val viewModel: ChatViewModel,
    private val transformPrompt: ImageTransformPrompt,
    private val imageUri: Uri,
) {
    suspend operator fun invoke() {
        val imageTransform = ImageTransform(
            id = transformPrompt.id,
            title = transformPrompt.name,
        )
        val imagePayload = ImageMessagePayload(
            uri = imageUri,
            imageTransform = imageTransform,
        )

        // Sent with an empty tag and a payload list holding exactly one image.
        viewModel.sendUserMessage(
            message = transformPrompt.prompt,
            tag = "",
            payload = listOf(imagePayload)
        )
    }
}
