/*
 * Applies the captured uri to a state object, choosing the change by the integer type. Types 0 to
 * 4 change ChatViewState input fields, 5 changes ImageTransformViewState, and any other value
 * changes MessageContentCopier. A state of the wrong class fails the cast with ClassCastException.
 */
package app.chat4

import android.net.Uri
import app.chat3.ChatViewState
import app.photo.replace.MessageContentCopier
import feature.chat.input.FileInputPayloadItem
import feature.chat.input.ImageInputPayloadItem
import imagetransform2.ImageTransformViewState

// One state transformation per type, each applying the captured uri
class UriStateUpdater(
    private val uri: Uri,
    private val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (type) {
            // Appends an image payload for the uri and clears the pending camera uri.
            0 -> {
                val state = p1 as ChatViewState
                state.copy(
                    inputPayloadItems = state.inputPayloadItems + ImageInputPayloadItem(uri),
                    inputPayloadCameraImageUri = null,
                )
            }
            // Types 1 and 3 do the same thing: they drop image payloads whose originalUri equals
            // the uri and keep all others.
            1, 3 -> {
                val state = p1 as ChatViewState
                state.copy(
                    inputPayloadItems =
                        state.inputPayloadItems.filterNot {
                            it is ImageInputPayloadItem && it.originalUri == uri
                        },
                )
            }
            // Drops only file payloads with a matching uri; image payloads stay.
            2 -> {
                val state = p1 as ChatViewState
                state.copy(
                    inputPayloadItems =
                        state.inputPayloadItems.filterNot {
                            it is FileInputPayloadItem && it.uri == uri
                        },
                )
            }
            // Sets only the camera uri and leaves the payload list untouched.
            4 -> (p1 as ChatViewState).copy(inputPayloadCameraImageUri = uri)
            5 -> (p1 as ImageTransformViewState).copy(imageUri = uri)
            else -> (p1 as MessageContentCopier).copy(imageUri = uri)
        }
}
