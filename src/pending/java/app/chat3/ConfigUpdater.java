/*
 * State reducer that takes a ChatViewState and returns a copy with four flags replaced by the
 * values fixed at construction. The input must be a ChatViewState, or the cast throws
 * ClassCastException.
 */
package app.chat3;

import kotlin.jvm.functions.Function1;

/** Updates chat state configuration flags (visible, enabled, loading, error). */
public final class ConfigUpdater implements Function1 {
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isVisible;
    public final boolean isEnabled;

    /**
     * Parameter order is visible, enabled, loading, error, which differs from the field
     * declaration order, so callers must pass the values in this order.
     */
    public ConfigUpdater(boolean isVisible, boolean isEnabled, boolean isLoading, boolean isError) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatViewState chatViewState = (ChatViewState) obj;
        return ChatViewState.copy$default(chatViewState, null, null, null, null, null, null, false, false,
                null, false, null, null, isVisible, null, null, null, null,
                null, null, null, null, null, isEnabled, isLoading, isError,
                null, null, 0, false, -469786625, 3);
    }
}
