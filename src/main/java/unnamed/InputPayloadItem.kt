package unnamed

import android.net.Uri

/** An attachment in the chat input, loading until its upload is done. */
data class InputPayloadItem(
    val uri: Uri,
    val isLoading: Boolean = false,
)
