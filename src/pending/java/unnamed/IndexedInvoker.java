/*
 * Compose lambda that holds a click handler, a modifier, an enabled flag and a change mask, and on
 * invoke(composer, Integer) dispatches on kind to one of six composable functions. Every branch
 * passes the same arguments in the same order and returns Unit. The constructors differ only in
 * parameter order; the three four-argument ones each fix kind (2, 5 or 0).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedInvoker implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Function0 onClick;
    public final zmc modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * Only constructor that takes kind directly, so it is the only way to reach kinds 1, 3 and 4;
     * a value above 4 or below 0 falls to the default branch.
     */
    public IndexedInvoker(Function0 onClick, zmc modifier, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Fixes kind 2, so invoke() renders IconButtons.
     */
    public IndexedInvoker(Function0 onClick, boolean enabled, zmc modifier, int changed) {
        this.kind = 2;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, which has no case of its own and renders VideoMoreButton through the default
     * branch.
     */
    public IndexedInvoker(boolean enabled, Function0 onClick, zmc modifier, int changed) {
        this.kind = 5;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 0, so invoke() renders SelectionButton.
     */
    public IndexedInvoker(zmc modifier, Function0 onClick, boolean enabled, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and otherwise unused; a non-Integer throws
        // ClassCastException before any branch runs.
        switch (i2) {
            case 0:
                // Each branch ORs 1 into changed before q8b.i0, e.g. changed 6 is passed as 7, and
                // an already odd value is unchanged.
                SelectionButtonKt.SelectionButton(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
            case 1:
                AccuracyBubbleScreenKt.InfoIconRow(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
            case 2:
                IconButtonPair.IconButtons(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
            case 3:
                SelectionComponents.SectionSubtitle(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
            case 4:
                SelectionComponents.HeaderRow(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
            default:
                VideoMoreButtonKt.VideoMoreButton(q8b.i0(changed | 1), composer, modifier, onClick, enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
