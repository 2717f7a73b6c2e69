/*
 * Holds one object returned by get(); of() builds a holder only for a non-null object and
 * otherwise reports through CoroutineErrors.nullArgument.
 */
package unnamed;

public final class NonNullInstance implements x3f {
    public final Object instance;

    static {
        // The private constructor itself accepts null; only of() checks.
        new NonNullInstance(null);
    }

    private NonNullInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    public static NonNullInstance of(Object instance) {
        if (instance != null) {
            return new NonNullInstance(instance);
        }
        CoroutineErrors.nullArgument("instance cannot be null");
        return null;
    }
}
