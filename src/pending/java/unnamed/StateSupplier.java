/*
 * Supplier that reads one derived value from a ViewerState, chosen by mode: 0 whether a result
 * exists, 1 whether it is still pending (no result and not done), 2 the result value, 3 the key, 4
 * a summary, and any other mode whether it finished without a result.
 */
package unnamed;

import java.util.function.Supplier;

public final class StateSupplier implements Supplier {
    public final ViewerState CurrentPageIndex;
    public final int mode;

    @Override // java.util.function.Supplier
    public final Object get() {
        boolean z = false;
        ViewerState state = this.CurrentPageIndex;
        switch (this.mode) {
            case 0:
                // Boxed booleans are returned, so callers must cast the Object result to match the
                // mode.
                return Boolean.valueOf(state.result != null);
            case 1:
                if (state.result == null && !state.done) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return state.resultValue();
            case 3:
                return state.key;
            case 4:
                return state.summary();
            // Any mode besides 0 to 4, 7 for example, lands here: true only when done is set and
            // result is null.
            default:
                if (state.result == null && state.done) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    public StateSupplier(ViewerState state, int i) {
        this.mode = i;
        this.CurrentPageIndex = state;
    }
}
