/*
 * Wraps a content Uri as a ContentSource whose equality, hash and text come from the Uri alone;
 * only this class can construct it.
 */
package unnamed

import android.net.Uri

class ContentProviderSource private constructor(val uri: Uri) : ContentSource {

    override fun equals(other: Any?): Boolean {
        return other is ContentProviderSource && this.uri == other.uri
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "ContentProvider(uri=$uri)"
    }

}
