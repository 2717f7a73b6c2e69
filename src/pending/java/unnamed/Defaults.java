package unnamed;

/**
 * Shared default instance.
 */
public interface Defaults {
  DefaultValues instance = new DefaultValues();
}
