/*
 * Compose restart lambda that re-runs one of two composables with the captured text, block and
 * modifier when it is given a composer. The selector i, fixed at construction, picks either
 * ErrorDialog or TextChunk. The integer second argument is only null-checked.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChunkRunner implements Function2 {
    public final int i;
    public final String $text;
    public final Function1 $block;
    public final Modifier $modifier;

    public ChunkRunner(String str, Function1 function1, Modifier modifier3, int i, int i2) {
        this.i = i2;
        this.$text = str;
        this.$block = function1;
        this.$modifier = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        String str = this.$text;
        Modifier modifier3 = this.$modifier;
        Function1 function1 = this.$block;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Selector 0 renders ErrorDialog; every other value renders TextChunk. Both get the same
        // captured arguments.
        switch (i) {
            case 0:
                // Passing 1 sets the low changed-flag bit, which Compose treats as a forced call,
                // so the restarted composable runs instead of being skipped.
                int i0 = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorDialog.render(str, function1, modifier3, composer, i0);
                return Unit.a;
            default:
                TextChunk.render(str, function1, modifier3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
        }
    }
}
