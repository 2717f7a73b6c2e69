/*
 * Lookup table that turns each ProtoFieldType ordinal into a fixed case number, so a switch over
 * field types can branch on small ints instead of ordinals. The table is built once in the static
 * initializer, and any constant not listed reads 0.
 */
package unnamed;

public abstract class ProtoFieldTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() and indexed by ordinal, so a case number stays attached to its
        // constant even if the enum is reordered.
        int[] iArr = new int[ProtoFieldType.values().length];
        $EnumSwitchMapping$0 = iArr;
        // Each entry has its own try, so a NoSuchFieldError for a constant missing from the loaded
        // enum skips only that entry.
        try {
            // Numbers run from 1 to 17 in alphabetical order of the constant names, BOOL first and
            // UINT64 last. For example, STRING's ordinal slot holds 15 wherever STRING is
            // declared.
            iArr[ProtoFieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProtoFieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ProtoFieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ProtoFieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ProtoFieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ProtoFieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ProtoFieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[ProtoFieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[ProtoFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[ProtoFieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[ProtoFieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[ProtoFieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[ProtoFieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[ProtoFieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[ProtoFieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[ProtoFieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
    }
}
