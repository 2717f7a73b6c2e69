package unnamed;

// Ordinal lookup table used by switches over the initialization state enum
public abstract class InitStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateContainer$Entry$Status$InitState;

    static {
        // Only NotInitialized gets case 1; every other state keeps the default 0.
        int[] map = new int[StateContainer.Entry.Status.InitState.values().length];
        try {
            map[StateContainer.Entry.Status.InitState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$StateContainer$Entry$Status$InitState = map;
    }
}
