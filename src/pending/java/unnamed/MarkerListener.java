/*
 * Marker subtype of the registry's listener interface, adding no members.
 */
package unnamed;

public interface MarkerListener extends MarkerRegistry.Listener {}
