/*
 * Wraps image and file message payloads in a sealed hierarchy so callers can match each kind
 * exhaustively. Both subclasses base equality, hash and text form on the wrapped payload alone.
 * The file item also derives a short name and a display name from the payload's file name when it
 * is built.
 */
package unnamed

import com.cyridex.lib_open_ai.client.FileMessagePayload
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.MessagePayload

sealed class PayloadItem(payload: MessagePayload) {

    class ImageMessagePayloadItem(val payload: ImageMessagePayload) :
        PayloadItem(payload) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageMessagePayloadItem) return false

            if (payload != other.payload) return false

            return true
        }

        override fun hashCode(): Int {
            return payload.hashCode()
        }

        override fun toString(): String {
            return "ImageMessagePayloadItem(payload=$payload)"
        }
    }

    class FileMessagePayloadItem(val payload: FileMessagePayload) :
        PayloadItem(payload) {

        /**
         * This is the last path segment, so "docs/report.pdf" gives "report.pdf"; a name with no
         * '/' is kept whole.
         */
        val name = payload.fileName.substringAfterLast('/')
        val displayName = payload.fileName.toDisplayName()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FileMessagePayloadItem) return false

            if (payload != other.payload) return false

            return true
        }

        override fun hashCode(): Int {
            return payload.hashCode()
        }

        override fun toString(): String {
            return "FileMessagePayloadItem(payload=$payload)"
        }
    }
}

/** A file's name without its folders and extension, e.g. "docs/report.pdf" gives "report". */
private fun String.toDisplayName(): String = substringAfterLast('/').substringBeforeLast('.')
