/*
 * Settings action that holds a URI to open plus an optional alternate URI, and compares instances
 * by both values.
 */
package app.settings.ui

import android.net.Uri

class OpenUriAction(val uri: Uri, val altUri: Uri?) : SettingsAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUriAction) return false
        val that = other
        if (uri != that.uri) return false
        if (altUri != that.altUri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Combines the two hashes with the factor 31; a null altUri adds 0, so the result is 31
        // times the hash of uri.
        result = 31 * result + (altUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenUriAction(uri=$uri, altUri=$altUri)"
    }
}
