package unnamed;

/**
 * Joins ProviderScope and ScopeMember and exposes the provider handle.
 */
public interface ScopedProvider extends ProviderScope, ScopeMember {
    ProviderHandle getProvider();
}
