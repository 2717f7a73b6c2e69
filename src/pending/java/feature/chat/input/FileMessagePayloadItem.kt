/*
 * Wraps a FileMessagePayload and splits its fileName like the input item, so "a.pdf" gives "a" and
 * "pdf".
 */
package feature.chat.input

import com.cyridex.lib_open_ai.client.FileMessagePayload

data class FileMessagePayloadItem(val payload: FileMessagePayload) : MessagePayloadItem() {
    val baseName: String = payload.fileName.substringBeforeLast(".", payload.fileName)
    val extension: String = payload.fileName.substringAfterLast(".")
}
