/*
 * Map that is also a closable iterator and adds unwrap, which returns an object.
 */
package unnamed;

import java.util.Map;

public interface ValueMap extends Map, ClosableIterator {
    Object unwrap();
}
