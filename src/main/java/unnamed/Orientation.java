/*
 * Two plain orientation constants, horizontal and vertical, with no fields or methods.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
