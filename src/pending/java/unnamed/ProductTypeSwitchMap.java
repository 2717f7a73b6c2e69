/*
 * Maps each ProductType ordinal to a small case number for switch statements: ALL maps to 1, PRO
 * maps to 2 and every other constant maps to 0.
 */
package unnamed;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProductType;

    static {
        int[] iArr = new int[ProductType.values().length];
        // A missing enum constant raises NoSuchFieldError, which is swallowed so that its slot
        // stays 0.
        try {
            iArr[ProductType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ProductType = iArr;
    }
}
