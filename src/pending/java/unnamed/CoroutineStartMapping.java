/*
 * Builds a table that maps each sn4 constant's ordinal to a fixed case number from 1 to 4, for
 * switch statements on sn4.
 */
package unnamed;

public abstract class CoroutineStartMapping {
    public static final int[] $SwitchMap$unnamed$sn4;

    static {
        int[] iArr = new int[sn4.values().length];
        // Each store has its own try block, so a constant that is absent from sn4 at runtime
        // leaves its slot at 0 without stopping the other stores.
        try {
            iArr[sn4.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[sn4.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[sn4.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[sn4.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$sn4 = iArr;
    }
}
