/*
 * Marker interface that adds nothing to ScopeMarker.
 */
package unnamed;

public interface ScopedMarker2 extends ScopeMarker {
}
