/*
 * Maps six record-type ordinals to case numbers 1 to 6: cell-format begin, end and entry, then
 * number-format begin, end and entry. The array is allocated with the field and filled by the
 * static block; types not listed stay 0.
 */
package unnamed;

public abstract class RecordTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RecordType = new int[RecordType.values().length];

    static {
        // Each entry is guarded on its own, so a missing constant leaves only its own slot at 0
        // and the rest are still filled.
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtBeginCellXFs.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtEndCellXFs.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtXf.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtBeginFmts.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtEndFmts.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$RecordType[RecordType.BrtFmt.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
