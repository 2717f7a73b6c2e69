/*
 * Zero-argument function that captures a two-argument callback with a key and a value, so the call
 * can be deferred and run later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundFunctionCall implements Function0 {
    public final Function2 $onCloseSnapshot$inlined;
    public final ItemKey $key$inlined;
    public final ItemValue $value$inlined;

    public BoundFunctionCall(Function2<? super ItemKey, ? super ItemValue, Unit> function2, ItemKey itemKey, ItemValue itemValue) {
        this.$onCloseSnapshot$inlined = function2;
        this.$key$inlined = itemKey;
        this.$value$inlined = itemValue;
    }

    /**
     * Passes the captured key and value to the callback, ignores its result and returns Unit.
     */
    @Override
    public final Object invoke() {
        this.$onCloseSnapshot$inlined.invoke(this.$key$inlined, this.$value$inlined);
        return Unit.INSTANCE;
    }
}
