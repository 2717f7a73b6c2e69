/*
 * Stores every argument of an editingField call and, when invoked with a composer, calls
 * EditingFieldUi.editingField again with those same stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {

    public final EditingSession session;
    public final Modifier modifier;
    public final boolean enabled;
    public final FontFamily fontFamily;
    public final ComponentShape shape;
    public final TextFieldLineLimits lineLimits;
    public final Brush2 brush;
    public final IntrinsicSizeState sizeState;
    /**
     * Change masks that each invoke passes through RecomposeScopeImplKt.updateChangedFlags;
     * changed also has its lowest bit set before that.
     */
    public final int changed;
    public final int changedExtra;

    public ComposeLambda(EditingSession session, Modifier modifier, boolean enabled, FontFamily fontFamily, ComponentShape shape, TextFieldLineLimits lineLimits, Brush2 brush, IntrinsicSizeState sizeState, int changed, int changedExtra) {
        this.session = session;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fontFamily = fontFamily;
        this.shape = shape;
        this.lineLimits = lineLimits;
        this.brush = brush;
        this.sizeState = sizeState;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 sets bit 0 of the changed mask, so 6 becomes 7, while changedExtra reaches
        // updateChangedFlags with no bit added.
        EditingFieldUi.editingField(this.session, this.modifier, this.enabled, this.fontFamily, this.shape, this.lineLimits, this.brush, this.sizeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra));
        return Unit.INSTANCE;
    }
}
