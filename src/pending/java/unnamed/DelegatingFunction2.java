/*
 * Acts as a two-argument Compose callback that calls one of two render helpers with its stored
 * arguments, chosen by kind. The Composer comes in as the first argument and an Integer as the
 * second, and the stored changed flags are passed on with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;
    public final int changed;

    public DelegatingFunction2(int first, int second, Object target, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before q8b.i0 is applied; for example, 6 becomes
                // 7 and 7 stays 7.
                LayoutHelper.render(this.first, this.second, function0, composer, q8b.i0(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here and needs target to be a zmc, or the cast throws.
            default: {
                zmc content = (zmc) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelper.render(this.first, this.second, content, composer2, q8b.i0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
