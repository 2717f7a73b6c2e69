package unnamed;

/**
 * Single-method source of an SqlDatabase for its callers.
 */
public interface ValueProvider {
    SqlDatabase provideValue();
}
