/*
 * Contract that turns a Uri into a CancellableRequest for resolving it.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    CancellableRequest resolve(Uri uri);
}
