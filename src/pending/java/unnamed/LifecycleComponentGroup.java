/*
 * Component group that observes its own lifecycle and turns create, start and stop events into
 * onCreate, onStart and onStop calls.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Arrays;

public abstract class LifecycleComponentGroup extends ComponentGroup implements LifecycleEventObserver {
    public LifecycleComponentGroup(GroupComponent... components) {
        // Copies the varargs array, so later changes to the caller's array do not reach the group.
        super(Arrays.copyOf(components, components.length));
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                return;
            case ON_START:
                onStart();
                return;
            case ON_STOP:
                onStop();
                return;
            case ON_RESUME:
            // Resume, pause, destroy and any events trigger no call.
            case ON_PAUSE:
            case ON_DESTROY:
            case ON_ANY:
                break;
            default:
                Errors.noWhenBranchMatched();
                break;
        }
    }
}
