/*
 * Abstract source of views fetched by index, with an emptiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getViewAt(int index);

    public abstract boolean isEmpty();
}
