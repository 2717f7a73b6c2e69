/*
 * Wraps a two-argument action with a fixed section and model so it can run later as a no-argument
 * callback; invoke passes both stored values to the action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundActionInvoker implements Function0 {
    public final Function2 action;
    public final VideoStyleSection first;
    public final VideoStyleUiModel second;

    public BoundActionInvoker(Function2<? super VideoStyleSection, ? super VideoStyleUiModel, Unit> action,
            VideoStyleSection section, VideoStyleUiModel model) {
        this.action = action;
        this.first = section;
        this.second = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(this.first, this.second);
        return Unit.INSTANCE;
    }
}
