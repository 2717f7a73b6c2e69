/*
 * Pairs an optional link URI with a Bundle of extras as one value.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

data class PlatformTransferableContent(
    val linkUri: Uri?,
    val extras: Bundle,
)
