/*
 * Stores the arguments of one IconComposables.icon call so it can be replayed later as a
 * Function2. The constructor captures every value, and invoke passes them back with the Composer
 * it receives and adjusted flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction implements Function2 {
    public final LayoutHost host;
    public final String tag;
    public final Modifier config;
    public final long timestamp;
    public final int flags;
    public final int mode;

    public StateUpdateAction(LayoutHost layoutHost, String str, Modifier modifier3, long j, int i, int i2) {
        this.host = layoutHost;
        this.tag = str;
        this.config = modifier3;
        this.timestamp = j;
        this.flags = i;
        this.mode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags, e.g. flags 6 becomes 7. The
        // Integer argument is only null-checked.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only flags is changed before the call; mode is passed through unchanged.
        IconComposables.icon(this.host, this.tag, this.config, this.timestamp, composer, iUpdateChangedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
