/*
 * Builds a table from FlexibleTypeBound ordinals to case numbers: 1 for the lower bound, 2 for the
 * upper bound and 3 for inflexible, with every other slot left 0. Each assignment catches
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0 instead of failing class
 * initialization.
 */
package unnamed;

public abstract class TypeBoundSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlexibleTypeBound;

    static {
        int[] ordinals = new int[FlexibleTypeBound.values().length];
        try {
            ordinals[FlexibleTypeBound.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FlexibleTypeBound.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FlexibleTypeBound.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlexibleTypeBound = ordinals;
    }
}
