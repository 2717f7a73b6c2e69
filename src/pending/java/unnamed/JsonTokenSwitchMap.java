/*
 * Lookup table from kha ordinals to case numbers 1 to 6 for six named constants. Every other
 * constant maps to 0, and kha.STRING.ordinal() reads 3.
 */
package unnamed;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$unnamed$kha;

    static {
        int[] iArr = new int[kha.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves just that slot at 0.
        try {
            iArr[kha.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[kha.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[kha.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[kha.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[kha.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[kha.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$unnamed$kha = iArr;
    }
}
