/*
 * Zero-argument function reference that calls onFreeLimitDialogDismissed on its receiver and
 * returns Unit; the receiver must be a CreativeLabPresetViewModel or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreeLimitDismissAction extends FunctionReference implements Function0 {
    public FreeLimitDismissAction(Object receiver) {
        super(0, receiver, CreativeLabPresetViewModel.class, "onFreeLimitDialogDismissed", "onFreeLimitDialogDismissed()V", 0);
    }

    @Override
    public Object invoke() {
        ((CreativeLabPresetViewModel) this.receiver).onFreeLimitDialogDismissed();
        return Unit.INSTANCE;
    }
}
