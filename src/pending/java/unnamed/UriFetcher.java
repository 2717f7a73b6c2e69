/*
 * Loads a Uri by casting the given fetcher to DefaultUriFetcher and calling fetch with a null
 * final argument.
 */
package unnamed;

import android.net.Uri;

public interface UriFetcher {

    static Object load(UriFetcher uriFetcher, Uri uri, Continuation3 continuation) {
        // Any other implementation fails here with ClassCastException.
        return ((DefaultUriFetcher) uriFetcher).fetch(continuation, uri, null);
    }
}
