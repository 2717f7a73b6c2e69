/*
 * Zero-argument function bound to a CreativeLabViewModel receiver; invoking it calls resetPrompt
 * on that receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnforcementDismissCallback extends FunctionReference implements Function0 {
    public EnforcementDismissCallback(Object obj) {
        // The receiver is cast on every invoke, so a receiver of another type fails then with
        // ClassCastException.
        super(0, obj, CreativeLabViewModel.class, "onEnforcementDismissed", "onEnforcementDismissed()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((CreativeLabViewModel) this.receiver).resetPrompt();
        return Unit.INSTANCE;
    }
}
