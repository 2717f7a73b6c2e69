/*
 * Maps the Ltr and Rtl ordinals of nva to switch cases 1 and 2, skipping any constant missing at
 * run time.
 */
package unnamed;

public abstract class LayoutDirectionSwitchMap {

    public static final int[] $SwitchMap$unnamed$nva;

    static {
        int[] iArr = new int[nva.values().length];
        try {
            iArr[nva.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[nva.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$nva = iArr;
    }
}
