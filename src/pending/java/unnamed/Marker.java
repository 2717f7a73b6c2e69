/*
 * Extends BaseMarker without adding any members, so it serves purely as a type tag.
 */
package unnamed;

public interface Marker extends BaseMarker {
}
