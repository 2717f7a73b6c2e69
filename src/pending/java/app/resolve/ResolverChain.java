package app.resolve;

import java.util.ArrayList;
import java.util.Arrays;

import builtin.BuiltinResolver;
import registry.RegistryEntry;

/**
 * A Resolver chain that traverses over a set of Resolvers in their original order, returning the
 * first non-null RegistryEntry provided.
 */
public class ResolverChain implements Resolver {

  public static final ResolverChain DEFAULT = new ResolverChain(BuiltinResolver.INSTANCE);

  public final ArrayList<Resolver> resolvers;

  /**
   * The array is copied into a new list, so later writes to it are not seen. A null array throws
   * here.
   */
  public ResolverChain(Resolver... resolvers) {
    this.resolvers = new ArrayList<>(resolvers.length);
    this.resolvers.addAll(Arrays.asList(resolvers));
  }

  @Override
  public RegistryEntry resolve(String identifier) {
    // Earlier resolvers take priority. An empty chain, or one where every resolver returns null,
    // yields null.
    for (Resolver resolver : this.resolvers) {
      RegistryEntry resolved = resolver.resolve(identifier);
      if (resolved != null) {
        return resolved;
      }
    }
    return null;
  }
}
