/*
 * Maps each ExcelVersion ordinal to a case number for switch statements: EXCEL97 to 1, EXCEL2007
 * to 2, and any other constant to 0.
 */
package unnamed;

public abstract class ExcelFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$ExcelVersion;

    static {
        int[] iArr = new int[ExcelVersion.values().length];
        try {
            iArr[ExcelVersion.EXCEL97.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExcelVersion.EXCEL2007.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ExcelVersion = iArr;
    }
}
