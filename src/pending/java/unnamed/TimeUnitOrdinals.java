/*
 * Maps each TimeScale constant's ordinal to a fixed case number from 1 to 7 for switch statements,
 * so the switches keep their meaning if the enum's constants are reordered.
 */
package unnamed;

public abstract class TimeUnitOrdinals {
    public static final int[] $SwitchMap$unnamed$TimeScale;

    static {
        // Slots left unset stay 0, which matches no case; each try catches NoSuchFieldError, so a
        // constant absent at run time leaves its slot 0 instead of failing class initialization.
        int[] map = new int[TimeScale.values().length];
        try {
            map[TimeScale.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeScale.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimeScale = map;
    }
}
