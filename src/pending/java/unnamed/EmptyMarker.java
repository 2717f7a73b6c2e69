/*
 * Implementation of Marker that adds no members or behavior.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
