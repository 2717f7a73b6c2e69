/*
 * Maps each NameTable.Entry.Kind constant's ordinal to a small case number (CLASS 1, PACKAGE 2,
 * LOCAL 3), for use by switch statements over that enum.
 */
package unnamed;

public abstract class ClassKindMapping {
    public static final int[] $SwitchMap$unnamed$NameTable$Entry$Kind;

    // Constants missing at runtime are skipped
    static {
        // Sized by the current constant count so any ordinal is in range; constants not assigned
        // below keep 0.
        int[] kinds = new int[NameTable.Entry.Kind.values().length];
        try {
            kinds[NameTable.Entry.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[NameTable.Entry.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[NameTable.Entry.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NameTable$Entry$Kind = kinds;
    }
}
