/*
 * Logger component that exposes its configuration through getConfig as a ModelProvider.
 */
package unnamed;

public interface Configurable extends AbstractLogger, Component {

    ModelProvider getConfig();
}
