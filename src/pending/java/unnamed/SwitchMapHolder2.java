/*
 * Maps IntEncoding ordinals to switch case numbers 1 to 3 for DEFAULT, SIGNED and FIXED. Other
 * ordinals stay 0, and a constant missing at run time is skipped instead of failing class
 * initialization.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$IntEncoding = new int[IntEncoding.values().length];

    static {
        try {
            $SwitchMap$unnamed$IntEncoding[IntEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IntEncoding[IntEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IntEncoding[IntEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
