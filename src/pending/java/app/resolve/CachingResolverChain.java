package app.resolve;

import java.util.HashMap;

import registry.RegistryEntry;

/**
 * A ResolverChain that also saves the key of each object, by its hash code, as it gets resolved.
 */
public final class CachingResolverChain extends ResolverChain {

  public final HashMap<Integer, String> keysByHash = new HashMap<>();

  public CachingResolverChain(Resolver... resolvers) {
    super(resolvers);
  }

  @Override
  public RegistryEntry resolve(String identifier) {
    RegistryEntry resolved = super.resolve(identifier);
    if (resolved != null) {
      // Only hits are recorded. A later identifier with the same hashCode replaces the earlier
      // entry.
      keysByHash.put(identifier.hashCode(), identifier);
    }
    return resolved;
  }
}
