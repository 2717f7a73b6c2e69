/*
 * One-argument callback that ignores its argument, sets the provider's value field to null, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetReferenceCallback implements Function1 {
    public final FlowProvider provider;

    public ResetReferenceCallback(FlowProvider flowProvider) {
        this.provider = flowProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        this.provider.value = null;
        return Unit.INSTANCE;
    }
}
