/*
 * At class initialization, builds an array indexed by TypeVariance ordinal that maps IN, INVARIANT
 * and OUT to case numbers 1, 2 and 3; any other ordinal stays 0.
 */
package unnamed;

/**
 * Maps {@link TypeVariance} constants to switch case indices.
 */
public abstract class VarianceSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] map = new int[TypeVariance.values().length];
        // Each assignment is guarded, so a constant missing at run time raises NoSuchFieldError
        // and simply leaves its slot at 0.
        try {
            map[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TypeVariance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TypeVariance = map;
    }
}
