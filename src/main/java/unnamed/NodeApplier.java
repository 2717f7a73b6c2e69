/*
 * Interface for an object that edits a node tree through a current node; applyWith hands that node
 * and a value to a two-argument block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    Object current();

    default void applyWith(Object value, Function2 block) {
        block.invoke(current(), value);
    }

    void clear();

    void down(Object node);

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to);

    void remove(int from, int to, int count);

    void up();

    default void onBeginChanges() {
    }

    /**
     * The default end hook calls onStop on the current node only when it is a LifecycleListener.
     * The matching onBeginChanges does nothing by default.
     */
    default void onEndChanges() {
        Object current = current();
        LifecycleListener lifecycleListener = null;
        if (current instanceof LifecycleListener) {
            lifecycleListener = (LifecycleListener) current;
        }
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }
}
