package app.chat.ui

import androidx.compose.ui.platform.UriHandler

// Notifies the callback about the opened link, then lets the original handler open it
internal class CombinedUriCallback(
    private val firstCallback: (String) -> Unit,
    private val secondCallback: UriHandler
) : UriHandler {

    /**
     * The order matters: the callback always sees the link before the wrapped handler opens it.
     */
    override fun openUri(uri: String) {
        firstCallback.invoke(uri)
        // If firstCallback throws, this line is not reached and the link is not opened.
        secondCallback.openUri(uri)
    }
}
