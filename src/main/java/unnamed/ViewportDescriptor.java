/*
 * Interface that describes a width, a channel count and a metadata map, with a reset operation and
 * an optional transform.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ViewportDescriptor {
    int getChannelCount();

    int getWidth();

    Map getMetadata();

    void reset();

    /**
     * Returns null unless an implementation overrides it, so callers must handle a null transform.
     */
    default Function1 getTransform() {
        return null;
    }
}
