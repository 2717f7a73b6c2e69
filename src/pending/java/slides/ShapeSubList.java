/*
 * Marker type for a shape list taken as a sub-range.
 */
package slides;

public interface ShapeSubList extends ShapeList {}
