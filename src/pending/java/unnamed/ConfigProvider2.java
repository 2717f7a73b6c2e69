/*
 * Extends ConfigProvider with a constant exposing the shared ConfigProviderDefaults instance.
 */
package unnamed;

public interface ConfigProvider2 extends ConfigProvider {

    ConfigProviderDefaults defaultConfig = ConfigProviderDefaults.INSTANCE;
}
