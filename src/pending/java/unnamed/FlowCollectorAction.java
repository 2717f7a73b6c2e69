/*
 * Wraps a switch row or a section title as a two-argument function the Compose runtime can call
 * with a Composer. The kind fixed at construction picks which component invoke draws, and the
 * stored modifier, callback and flag are passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda. The constructor used picks the kind: kind 0 draws a SwitchRow, kind 1 draws a
 * SectionTitle.
 */
public final class FlowCollectorAction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 block;
    public final Modifier collector;

    public FlowCollectorAction(boolean enabled, Function0 block, Modifier collector, int i) {
        // Java picks this constructor when the boolean comes first; the two constructors differ
        // only in parameter order.
        this.kind = 0;
        this.enabled = enabled;
        this.block = block;
        this.collector = collector;
    }

    public FlowCollectorAction(Function0 block, Modifier collector, boolean enabled, int i) {
        this.kind = 1;
        this.block = block;
        this.collector = collector;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // Both kinds pass the same arguments; only the component drawn differs.
                ComposeUiHelpers.SwitchRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.collector, this.block, this.enabled);
                return Unit.INSTANCE;
            // Only 0 or 1 can be set, so default handles kind 1.
            default:
                SelectionComponents.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.collector, this.block, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
