/*
 * Marker type with no members, so only its type carries meaning.
 */
package unnamed;

public final class EmptyMarkerImpl implements MarkerType {
}
