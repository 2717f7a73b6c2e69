/*
 * Stores every argument of one ComposableContent.render call so the call can be replayed. Invoking
 * it with a composer re-runs render with the stored values. The integer second argument is only
 * null-checked.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final StateHolder state;
    public final Modifier session;
    public final ThemeSpec theme;
    public final long startTime;
    public final long endTime;
    public final MathViewMode keyboard;
    public final OptionsSpec options;
    public final boolean enabled;
    public final long version;
    public final int flags;

    /**
     * Arguments are kept exactly as given; nothing is copied or validated here.
     */
    public ComposableInvoker(StateHolder state, Modifier session, ThemeSpec theme, long startTime, long endTime, MathViewMode keyboard, OptionsSpec options, boolean z, long version, int flags) {
        this.state = state;
        this.session = session;
        this.theme = theme;
        this.startTime = startTime;
        this.endTime = endTime;
        this.keyboard = keyboard;
        this.options = options;
        this.enabled = z;
        this.version = version;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the low changed-flag bit before updateChangedFlags. Example: flags 6
        // becomes 7, so the replayed render is forced to run rather than being skipped.
        int i = this.flags | 1;
        ComposableContent.render(this.state, this.session, this.theme, this.startTime, this.endTime, this.keyboard, this.options, this.enabled, this.version, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
