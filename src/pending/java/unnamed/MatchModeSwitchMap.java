/*
 * Maps each StreamReplacer.State ordinal to a fixed case number from 1 to 4, so a switch on the
 * state can use these numbers. Each entry is filled inside its own try, so a constant missing at
 * runtime leaves its slot at 0 rather than failing class loading.
 */
package unnamed;

public abstract class MatchModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$StreamReplacer$State = new int[StreamReplacer.State.values().length];

    static {
        try {
            $SwitchMap$unnamed$StreamReplacer$State[StreamReplacer.State.NOT_MATCHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StreamReplacer$State[StreamReplacer.State.MATCHING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StreamReplacer$State[StreamReplacer.State.REPLACING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StreamReplacer$State[StreamReplacer.State.UNBUFFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
