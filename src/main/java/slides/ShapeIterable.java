/*
 * Marker type joining Iterable with raw elements, adding no methods.
 */
package slides;

public interface ShapeIterable extends Iterable {}
