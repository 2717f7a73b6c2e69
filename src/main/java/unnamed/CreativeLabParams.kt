/*
 * Bundles a source label, prompt text and attached image URIs, all with defaults.
 */
package unnamed

import android.net.Uri

data class CreativeLabParams(
        val source: String = "main",
        val prompt: String = "",
        val attachedImageUris: List<Uri> = emptyList(),
)
