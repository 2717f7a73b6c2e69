/*
 * Single-method callback interface whose event argument is a ServiceConfig.
 */
package unnamed;

public interface Listener {

    void onEvent(ServiceConfig event);
}
