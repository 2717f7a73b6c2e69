/*
 * Wraps an ImageMessagePayload as a MessagePayloadItem that is compared by payload.
 */
package feature.chat.input

import com.cyridex.lib_open_ai.client.ImageMessagePayload

data class ImageMessagePayloadItem(val payload: ImageMessagePayload) : MessagePayloadItem()
