/*
 * Maps enum constants to fixed case numbers starting at 1, so a switch branches on these numbers
 * rather than on the raw ordinals. Each table is sized to its enum's value count, and any ordinal
 * left unset stays 0.
 */
package unnamed;

// Ordinal lookup tables used by switches over the encode and decode enums
public abstract class EncodeKindDecodeTaskSwitchMap {
    /**
     * Sized at declaration; the other two tables are allocated inside the static block before
     * their entries are set.
     */
    public static final int[] $SwitchMap$unnamed$EncodeKind = new int[EncodeKind.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeTask$Stage;
    public static final int[] $SwitchMap$unnamed$DecodeTask$RunReason;

    static {
        // Each entry has its own try, so a NoSuchFieldError from a constant absent at run time
        // skips only that entry, leaving it 0, while the rest still load.
        try {
            $SwitchMap$unnamed$EncodeKind[EncodeKind.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$EncodeKind[EncodeKind.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // Example: DATA_CACHE maps to 2 whatever its ordinal, so a switch reading this table at
        // DATA_CACHE.ordinal() lands on case 2.
        $SwitchMap$unnamed$DecodeTask$Stage = new int[DecodeTask.Stage.values().length];
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        // Numbering restarts at 1 here; RunReason.INITIALIZE gets 1 even though Stage.INITIALIZE
        // maps to 5.
        $SwitchMap$unnamed$DecodeTask$RunReason = new int[DecodeTask.RunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
