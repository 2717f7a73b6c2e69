/*
 * Captures the arguments of a LayoutRenderer.render call and, each time it is invoked with a
 * composer, repeats that call with the captured renderer, state, modifier, colors, content,
 * decoration and sizes, then returns Unit. Nothing changes between invocations; every call reads
 * the same final fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {

    public final LayoutRenderer renderer;
    public final LayoutState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final LayoutColors colors;
    public final Function2 content;
    public final TriFunction decoration;
    public final float primarySize;
    public final float secondarySize;
    /**
     * Change mask from the caller; each invoke sets its lowest bit and passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    public LayoutContentLambda(LayoutRenderer renderer, LayoutState state, Modifier modifier, boolean enabled, LayoutColors colors, Function2 content, TriFunction decoration, float primarySize, float secondarySize, int changed) {
        this.renderer = renderer;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.decoration = decoration;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        LayoutRenderer instance = LayoutRenderer.INSTANCE;
        LayoutRenderer renderer = this.renderer;
        LayoutState state = this.state;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        LayoutColors colors = this.colors;
        Function2 content = this.content;
        TriFunction decoration = this.decoration;
        float primarySize = this.primarySize;
        float secondarySize = this.secondarySize;
        // The call goes to the stored renderer field; with changed equal to 4 the value passed on
        // is updateChangedFlags(5), since 4 | 1 = 5.
        renderer.render(state, modifier, enabled, colors, content, decoration, primarySize, secondarySize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
