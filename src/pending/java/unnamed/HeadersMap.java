/*
 * Interface combining Map with MappedMarker; it declares no methods of its own.
 */
package unnamed;

import java.util.Map;

public interface HeadersMap extends Map, MappedMarker {
}
