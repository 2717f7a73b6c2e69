/*
 * Fans destroy, start and stop callbacks out to a set of observers. The set holds them through
 * weak keys, so an observer that is no longer reachable elsewhere drops out without being removed.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleCallbacks {
    /**
     * Backed by a WeakHashMap: membership does not keep an observer alive, and the set is not
     * synchronized.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // LifecycleCallbacks
    public final void onDestroy() {
        // Each callback loops over Utils.snapshot of the set rather than over the set itself, and
        // calls every observer in that snapshot's order.
        Iterator it = Utils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onDestroy();
        }
    }

    @Override // LifecycleCallbacks
    public final void onStart() {
        Iterator it = Utils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStart();
        }
    }

    @Override // LifecycleCallbacks
    public final void onStop() {
        Iterator it = Utils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStop();
        }
    }
}
