/*
 * Marker interface adding no members to CallbackBase, only a distinct type.
 */
package unnamed;

public interface PlatformCallback extends CallbackBase {
}
