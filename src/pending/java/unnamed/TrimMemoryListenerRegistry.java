/*
 * Contract for adding and removing cg4 listeners, one listener per call.
 */
package unnamed;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(cg4 onTrimMemoryListener);

    void removeOnTrimMemoryListener(cg4 onTrimMemoryListener);
}
