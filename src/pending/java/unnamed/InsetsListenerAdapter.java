/*
 * Adapts the InsetsListener callback to an InsetsCallback. It forwards the view and the insets,
 * together with a Padding built from the stored one on each call.
 */
package unnamed;

import android.view.View;

public class InsetsListenerAdapter implements InsetsListener {
    public final ViewInsetsHelper.Padding config;
    public final InsetsCallback delegate;

    public InsetsListenerAdapter(InsetsCallback insetsCallback, ViewInsetsHelper.Padding padding) {
        this.delegate = insetsCallback;
        this.config = padding;
    }

    @Override // unnamed.InsetsListener
    public final WindowInsets2 onApplyWindowInsets(WindowInsets2 windowInsets2, View view) {
        // The argument order flips: the listener receives (insets, view), while the callback gets
        // (view, insets). A new Padding is constructed from config on every call, instead of
        // passing config itself.
        return this.delegate.onApply(view, windowInsets2, new ViewInsetsHelper.Padding(this.config));
    }
}
