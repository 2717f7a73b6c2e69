/*
 * Captures every argument needed for a scaffold call and replays them when invoked as a Compose
 * lambda. invoke takes the Composer from its first argument, ignores the caller's change flags,
 * and passes the captured content, colors, slot lambdas, colors, elevation and layout spec to
 * ScaffoldLayouts.scaffold in the same order as the fields. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {

    public final Function2 content;

    public final ColorPalette colors;

    public final long containerColor;

    public final Function2 topBar;

    public final Function2 bottomBar;

    public final Function2 snackbar;

    public final long contentColor;

    public final long borderColor;

    public final float tonalElevation;

    public final LayoutSpec layoutSpec;

    /**
     * The constructor arguments map one-to-one, in order, onto the fields; the three long values
     * are stored as given.
     */
    public ContentWrapperLambda(Function2 function2, ColorPalette colors, long j, Function2 function22, Function2 function23, Function2 function24, long j2, long j3, float f, LayoutSpec layoutSpec, int i) {
        this.content = function2;
        this.colors = colors;
        this.containerColor = j;
        this.topBar = function22;
        this.bottomBar = function23;
        this.snackbar = function24;
        this.contentColor = j2;
        this.borderColor = j3;
        this.tonalElevation = f;
        this.layoutSpec = layoutSpec;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed flag value is passed, not the caller's, so scaffold always receives the same
        // changed-flags word regardless of what recomposition supplied.
        int iI0 = RecomposeScopeImplKt.updateChangedFlags(1);
        ScaffoldLayouts.scaffold(this.content, this.colors, this.containerColor, this.topBar, this.bottomBar, this.snackbar, this.contentColor, this.borderColor, this.tonalElevation, this.layoutSpec, composer, iI0);
        return Unit.INSTANCE;
    }
}
