/*
 * Adapts a three-argument callback into one call to HolderContent.Content, with a null second
 * argument, 0L and the flag value 196608, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeStateHolder implements TriFunction {
    public final StoreHandle state;
    public final HolderCallbacks callbacks;
    public final boolean enabled;

    public ComposeStateHolder(StoreHandle state, HolderCallbacks callbacks, boolean enabled) {
        this.state = state;
        this.callbacks = callbacks;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The first two arguments must be a HolderScope and a Composer, or the casts throw
        // ClassCastException.
        HolderScope holder = (HolderScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposeKey composeKey = ComposeNodeDefaults.key;
        // The state, callbacks and enabled flag captured at construction are passed on every call.
        HolderContent.INSTANCE.Content(this.state, null, this.callbacks, this.enabled, 0L, composer, 196608);
        return Unit.INSTANCE;
    }
}
