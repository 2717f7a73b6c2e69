/*
 * Callbacks to create a loader by id, receive its data and handle its reset.
 */
package unnamed;

import android.os.Bundle;

public interface LoaderCallbacks {
    Loader onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader loader, Object data);

    void onLoaderReset(Loader loader);
}
