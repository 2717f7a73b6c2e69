package app.resolve;

import registry.RegistryEntry;

/**
 * A Resolver is an object which, given a String key, is able to provide an associated
 * RegistryEntry.
 */
public interface Resolver {

  /**
   * Resolve a RegistryEntry associated to a key (String).
   * If unable to resolve, will return null.
   *
   * @param key The key of the associated RegistryEntry.
   * @return The RegistryEntry that has the given key assigned, or null if unable to compose one.
   */
  RegistryEntry resolve(String key);
}
