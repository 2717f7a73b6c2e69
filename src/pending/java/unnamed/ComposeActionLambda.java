/*
 * Adapts one of two composable calls to the Function2 shape that the Compose runtime invokes with
 * a composer and an int. The constructor used fixes mode. The Function0 form later calls
 * ComposeUtils.conditionalAction, and the Function2 form calls UiComposables.conditionalContent.
 * Each passes flag and the stored content cast back to its own type.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Object content;
    public final int changed;

    public ComposeActionLambda(boolean flag, Function0 content, int unused, int changed) {
        this.mode = 0;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    public ComposeActionLambda(boolean flag, Function2 content, int changed) {
        this.mode = 1;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.mode) {
            case 0: {
                Function0 content = (Function0) this.content;
                Composer composer2 = (Composer) composer;
                ((Integer) i).getClass();
                // Mode 0 builds the flags from a bare 1 and hands changed over as a separate
                // argument. Mode 1, in the default branch, folds changed into the flags instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.conditionalAction(flag, content, composer2, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) this.content;
                Composer composer3 = (Composer) composer;
                ((Integer) i).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComposables.conditionalContent(flag, content, composer3, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
