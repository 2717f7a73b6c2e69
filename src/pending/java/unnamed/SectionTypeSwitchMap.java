package unnamed;

/**
 * Maps each SubdocumentType constant's ordinal to a fixed case number from 1 to 8, for use by
 * switches over that enum. The array is sized from values(), so an ordinal with no assignment
 * keeps 0.
 */
public abstract class SectionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SubdocumentType;

    static {
        int[] iArr = new int[SubdocumentType.values().length];
        $SwitchMap$unnamed$SubdocumentType = iArr;
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, leaves only its own slot at 0, and the remaining slots are still
        // filled.
        try {
            iArr[SubdocumentType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.FOOTNOTE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            // HEADER's slot holds 3 whatever its ordinal is, so the case numbers stay the same if
            // the enum constants are reordered.
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.HEADER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.MACRO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.ANNOTATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.ENDNOTE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.TEXTBOX.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$unnamed$SubdocumentType[SubdocumentType.HEADER_TEXTBOX.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
