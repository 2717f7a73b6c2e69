/*
 * Holds two observable states, a primary ild and a secondary boolean, plus a one-shot flag.
 * tryStart publishes a new ild and raises the flag when eld.a recognizes the string. consumeFlag
 * reports the flag and clears it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder2 implements fld, lkd {
    public final MutableStateFlow primaryState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow secondaryState = StateFlowKt.MutableStateFlow(null);
    public final AtomicBoolean consumedFlag = new AtomicBoolean(false);
    /**
     * These fields alias the same flows; they are not copies.
     */
    public final MutableStateFlow primaryFlow = primaryState;
    public final MutableStateFlow secondaryFlow = secondaryState;

    public final boolean consumeFlag() {
        // Returns true at most once after each successful tryStart, because it clears the flag.
        return consumedFlag.getAndSet(false);
    }

    public final void setSecondaryValue(boolean z) {
        secondaryState.setValue(z);
    }

    public final void setPrimaryValue(ild ild) {
        primaryState.setValue(ild);
    }

    public final boolean tryStart(String str) {
        eld.a.getClass();
        Integer code = eld.a(str);
        if (code != null) {
            int intValue = code.intValue();
            consumedFlag.set(true);
            ild ild = new ild(str, intValue, false, 0L);
            primaryState.setValue(ild);
            return true;
        }
        return false;
    }
}
