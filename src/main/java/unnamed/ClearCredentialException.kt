/*
 * Abstract exception whose text comes only from text, never from message.
 */
package unnamed

abstract class ClearCredentialException @JvmOverloads constructor(
    message: String,
    text: CharSequence? = null,
) : Exception(text?.toString()) {
    companion object
}
