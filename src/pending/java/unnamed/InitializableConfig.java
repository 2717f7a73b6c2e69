/*
 * Reports whether a config is initialized and supplies its ConfigSnapshot.
 */
package unnamed;

public interface InitializableConfig {
  boolean isInitialized();
  ConfigSnapshot getConfig();
}
