/*
 * Lifecycle owner that also exposes the registry used to save and restore state.
 */
package savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
