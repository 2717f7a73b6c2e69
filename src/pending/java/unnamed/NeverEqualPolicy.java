/*
 * Singleton snapshot mutation policy under which no two values are ever equivalent, so every write
 * counts as a change.
 */
package unnamed;

public final class NeverEqualPolicy implements SnapshotMutationPolicy
{
    public static final NeverEqualPolicy instance;
    
    static {
        instance = new NeverEqualPolicy();
    }
    
    private NeverEqualPolicy() {
    }
    
    @Override
    public final boolean equivalent(final Object o, final Object o2) {
        return false;
    }
    
    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
