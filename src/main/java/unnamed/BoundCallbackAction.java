/*
 * Captures a two-argument callback with a fixed section and UI model, turning it into a
 * no-argument function that can be passed wherever a Function0 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundCallbackAction implements Function0 {
    public final Function2 callback;

    public final VideoStyleSection first;

    public final VideoStyleUiModel second;

    public BoundCallbackAction(Function2<? super VideoStyleSection, ? super VideoStyleUiModel, Unit> callback, VideoStyleSection first, VideoStyleUiModel second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    /**
     * The callback's own result is discarded and Unit is always returned.
     */
    @Override
    public final Object invoke() {
        this.callback.invoke(this.first, this.second);
        return Unit.INSTANCE;
    }
}
