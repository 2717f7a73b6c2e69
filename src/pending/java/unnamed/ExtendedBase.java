/*
 * Marker interface that extends HostBase and declares nothing further.
 */
package unnamed;

public interface ExtendedBase extends HostBase {
}
