/*
 * Declares an interface that adds nothing to ListenerCallbacks, so implementing it means
 * implementing exactly ListenerCallbacks.
 */
package unnamed;

public interface ConfigurableTarget extends ListenerCallbacks {
}
