package unnamed

import com.cyridex.lib_api_core.client.Message

/**
 * Subtypes compare and hash by payload only, so two items wrapping equal payloads are equal.
 */
sealed class PayloadItem(payload: Message.UserRequest.Payload) {

    class ImageMessagePayloadItem(val payload: Message.UserRequest.Payload.Image) :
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

    class FileMessagePayloadItem(val payload: Message.UserRequest.Payload.File) :
        PayloadItem(payload) {

        /**
         * Text after the last '/', e.g. "docs/a/report.pdf" gives "report.pdf"; a path without '/'
         * is kept whole.
         */
        val name = payload.path.substringAfterLast('/')
        val displayName = payload.path.toDisplayName()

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
