/*
 * Holds a picked attachment's URI, display name and MIME type together.
 */
package app.chat4

import android.net.Uri

class AttachmentDraft(
    val uri: Uri,
    val name: String,
    val type: String
)
