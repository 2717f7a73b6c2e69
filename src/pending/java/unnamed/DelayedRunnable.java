/*
 * One Runnable type covers three deferred actions on a SampleMediaPeriod, picked by kind. Kind 0
 * marks a retry as pending, kind 1 finishes preparation, and any other kind reports an update to
 * the callback.
 */
package unnamed;

import java.util.Map;

public final class DelayedRunnable implements Runnable {
    public final SampleMediaPeriod target;
    public final int kind;

    public DelayedRunnable(SampleMediaPeriod target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SampleMediaPeriod target = this.target;
        switch (kind) {
            case 0: {
                target.retryPending = true;
                return;
            }
            case 1: {
                Map map = SampleMediaPeriod.HEADERS;
                target.finishPreparing();
                return;
            }
            default: {
                // A released period gets no further update callbacks.
                if (!target.released) {
                    target.callback.onUpdate(target);
                }
            }
        }
    }
}
