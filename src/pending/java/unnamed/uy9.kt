/*
 * Wraps an Android Uri as a UriSource, with equality following the wrapped Uri.
 */
package unnamed

import android.net.Uri

data class LocalUri(val uri: Uri) : UriSource
