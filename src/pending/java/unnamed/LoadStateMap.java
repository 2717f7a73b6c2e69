package unnamed;

/**
 * Maps each LoadStatus ordinal to 1-3 for switch statements. A constant missing at run time leaves
 * 0.
 */
public abstract class LoadStateMap {
    public static final int[] $SwitchMap$unnamed$LoadStatus;

    static {
        int[] map = new int[LoadStatus.values().length];
        try {
            // NoSuchFieldError is swallowed so that one missing constant does not stop the other
            // entries from being filled.
            map[LoadStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadStatus = map;
    }
}
