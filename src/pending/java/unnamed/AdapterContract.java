/*
 * Marker interface that adds nothing to AdapterCallbacks and only gives that contract its own type
 * name.
 */
package unnamed;

public interface AdapterContract extends AdapterCallbacks {
}
