/*
 * Raw iterable that can also return a ShapeList.
 */
package slides;

public interface ShapeGroups extends Iterable {
    ShapeList getShapeList();
}
