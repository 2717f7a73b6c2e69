/*
 * Marker type: a shape group is itself a shape container.
 */
package slides;

public interface ShapeGroup extends ShapeContainer {}
