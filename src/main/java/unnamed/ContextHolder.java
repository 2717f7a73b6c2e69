/*
 * Keeps one Android Context in a final field so it can be handed around as a single object.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
