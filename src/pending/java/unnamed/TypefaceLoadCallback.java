/*
 * Handles the result of a font retrieval for the FontTarget reached by casting callback to
 * FontCallbackHolder. When the typeface involved is the target's current one, the target's loading
 * is switched off. Once cancelled is true, both handlers return without doing anything.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends FontCallbackBase {
    public boolean cancelled;
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceLoadCallback(FontCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override // unnamed.FontCallbackBase
    public final void onRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        FontTarget fontTarget = ((FontCallbackHolder) this.callback).target;
        // A failure brings no typeface, so this path checks the one stored at construction. If the
        // target has moved on to another typeface, its loading flag is left alone.
        if (fontTarget.isCurrent(this.typeface)) {
            fontTarget.setLoading(false);
        }
    }

    @Override // unnamed.FontCallbackBase
    public final void onRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        FontTarget fontTarget = ((FontCallbackHolder) this.callback).target;
        if (fontTarget.isCurrent(typeface)) {
            fontTarget.setLoading(false);
        }
    }
}
