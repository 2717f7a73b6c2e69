/*
 * Reacts to lifecycle events by their ordinal, sharing one FlowProvider value between two
 * branches. Ordinal 1 runs the action on the host and stores its result as the current alert.
 * Ordinal 4 dismisses the stored alert, if any, and clears the value. All other ordinals are
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleStateObserver implements androidx.lifecycle.n {
    public final AlertHost $this_setForegroundLoading$inlined;
    public final FlowProvider $tempAlert$inlined;
    public final Function1 $action$inlined;

    public LifecycleStateObserver(final AlertHost alertHost, final FlowProvider flowProvider, final Function1 function1) {
        this.$this_setForegroundLoading$inlined = alertHost;
        this.$tempAlert$inlined = flowProvider;
        this.$action$inlined = function1;
    }

    @Override
    public final void e(final LifecycleHolder lifecycleHolder, final androidx.lifecycle.i.a a) {
        final int n = a.ordinal();
        final FlowProvider tempAlert = this.$tempAlert$inlined;
        if (n != 1) {
            if (n == 4) {
                final AlertHandle alertHandle = (AlertHandle)tempAlert.value;
                if (alertHandle != null) {
                    alertHandle.dismiss();
                }
                // The value is cleared even when nothing was stored, so a repeated ordinal 4 does
                // nothing.
                tempAlert.value = null;
            }
        }
        else {
            tempAlert.value = this.$action$inlined.invoke(this.$this_setForegroundLoading$inlined);
        }
    }
}
