/*
 * Maps each TypeVariance constant's ordinal to a case number from 1 to 3 for switch statements;
 * each slot is filled in its own try, so a constant missing at run time leaves only that slot at
 * 0.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] map = new int[TypeVariance.values().length];
        try {
            map[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[TypeVariance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[TypeVariance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after every slot is filled.
        $SwitchMap$unnamed$TypeVariance = map;
    }
}
