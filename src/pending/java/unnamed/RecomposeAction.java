/*
 * Stores the arguments of one composable call so the Compose runtime can run it again on
 * recomposition. invoke receives the composer and an Integer, then calls LabelRow.render or
 * SwitchRow.render with the stored values. Each constructor fixes kind, and the untyped fields
 * content, extra and action hold different types in the two forms, so kind decides how they are
 * cast.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object extra;
    public final Object action;
    public final int changed;
    public final int defaults;

    /**
     * Switch-row form with kind 1: content holds the Function1, extra the Function2 and action the
     * SwitchRowColors.
     */
    public RecomposeAction(boolean z, Function1 function1, Modifier modifier2, Function2 function2, boolean z2, SwitchRowColors colors, int i2, int i3) {
        this.kind = 1;
        this.firstFlag = z;
        this.content = function1;
        this.modifier = modifier2;
        this.extra = function2;
        this.secondFlag = z2;
        this.action = colors;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        // The second argument must be an Integer, or the unboxing cast throws.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                int i0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object obj3 = this.extra;
                LabelRow.render((String) this.content, this.modifier, this.firstFlag, this.secondFlag, (Integer) obj3, (Function0) this.action, (Composer) obj, i0, this.defaults);
                return Unit.a;
            // Every kind other than 0 is treated as a switch row, so the casts here match only
            // what the first constructor stored.
            default:
                int i0_2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwitchRow.render(this.firstFlag, (Function1) this.content, this.modifier, (Function2) this.extra, this.secondFlag, (SwitchRowColors) this.action, (Composer) obj, i0_2, this.defaults);
                return Unit.a;
        }
    }

    /**
     * Label-row form with kind 0: content holds the text, extra an Integer that may be null and
     * action a Function0.
     */
    public RecomposeAction(String str, Modifier modifier2, boolean z, boolean z2, Integer num, Function0 function0, int i2, int i3) {
        this.kind = 0;
        this.content = str;
        this.modifier = modifier2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.extra = num;
        this.action = function0;
        this.changed = i2;
        this.defaults = i3;
    }
}
