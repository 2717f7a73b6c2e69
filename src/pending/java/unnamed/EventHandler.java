/*
 * Declares no members of its own beyond those inherited from Marker.
 */
package unnamed;

public interface EventHandler extends Marker {
}
