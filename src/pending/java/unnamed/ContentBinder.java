/*
 * Captures a modifier, two slot functions, a theme value, four long color values, a shape lambda
 * and change flags. Each time it is invoked with a composer, it replays them into
 * ContentLayout.render.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
    public final Modifier controller;
    public final Function2 header;
    public final Function2 footer;
    public final RequestFactory3 theme;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final ComposableLambdaImpl shape;
    /**
     * These are the change flags from the original call, and invoke sets their lowest bit before
     * passing them on.
     */
    public final int flags;

    public ContentBinder(final Modifier controller, final Function2 header, final Function2 footer, final RequestFactory3 theme, final long colorPrimary, final long colorSecondary, final long colorTertiary, final long colorSurface, final ComposableLambdaImpl shape, final int flags) {
        this.controller = controller;
        this.header = header;
        this.footer = footer;
        this.theme = theme;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorSurface = colorSurface;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Sets the lowest bit of the stored flags and runs the result through
        // RecomposeScopeImplKt.updateChangedFlags. Render then receives that value together with
        // the given composer.
        ContentLayout.render(this.controller, this.header, this.footer, this.theme, this.colorPrimary, this.colorSecondary, this.colorTertiary, this.colorSurface, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
