/*
 * Abstract supplier of an Android Context, a name, and separate data and file Cache stores.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract Context getContext();

    public abstract String getName();

    public abstract Cache getDataStore();

    public abstract Cache getFileStore();
}
