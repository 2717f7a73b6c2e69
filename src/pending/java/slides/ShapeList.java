/*
 * Iterable placeholder shape that exposes its shapes as a list.
 */
package slides;

import java.util.List;

public interface ShapeList extends PlaceholderShape, Iterable {
    List getShapes();
}
