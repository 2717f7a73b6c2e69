/*
 * Fetches an image for the given text through the owner's image use case. Only after the fetch
 * returns does it increment a stored counter, chosen by whether the request transforms or
 * generates. For generated images, when isAllowed() returns true, it logs a pro or free event and
 * passes subscription status to onResult. The fetched answer is returned unchanged.
 */
package app.chat2

import unnamed.PreferenceKey
import com.cyridex.lib_open_ai.client.Message

class ImageResponseContinuation(
    private val owner: BaseChatInteractor,
    private val request: Message.UserRequest,
    private val onResult: (Boolean) -> Unit
) {
    suspend operator fun invoke(it: String) = owner.getImageUseCase.fetchVisualization(it, request.forImageTransform).let { answer ->
        with(owner) {
            val currentValue = keyValueStorage.getLong(if (request.forImageTransform) PreferenceKey.IMAGES_TRANSFORMED_IN_CHAT else PreferenceKey.IMAGES_GENERATED_IN_CHAT, 0)

            keyValueStorage.setLong(
                if (request.forImageTransform) PreferenceKey.IMAGES_TRANSFORMED_IN_CHAT else PreferenceKey.IMAGES_GENERATED_IN_CHAT,
                currentValue + 1
            )

            if (!request.forImageTransform) {
                val limitReached = checkImageGenerationLimitReachedUseCase.isAllowed()

                if (limitReached) {
                    val hasSubscription = checkHasSubscriptionUseCase.hasSubscription()

                    chatAnalyticsAdapter.logEvent(if (hasSubscription) "pro_images_in_chat_reached" else "free_images_in_chat_reached")
                    onResult(hasSubscription)
                }
            }
        }
        answer
    }
}
