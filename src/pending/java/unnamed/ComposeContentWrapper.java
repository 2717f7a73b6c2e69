/*
 * Wraps a captured owner, link handler and content lambda as a two-argument function: invoke takes
 * the caller's Composer, derives flags from the captured changed value, and hands all of them to
 * ContentLocals.provide.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.node.Owner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper extends LambdaBase implements Function2 {
    public final Owner owner;
    public final LinkHandler handler;
    public final Function2 content;
    public final int changed;

    public ComposeContentWrapper(Owner owner, LinkHandler handler, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.owner = owner;
        this.handler = handler;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the captured changed value with bit 0 set, so 6 becomes 7 before
        // updateFlags. The caller's int is not passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Each invocation reuses the same captured owner, handler and content; only the composer
        // comes from the caller.
        ContentLocals.provide(this.owner, this.handler, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
