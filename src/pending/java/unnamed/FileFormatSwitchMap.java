/*
 * Maps each FileFormat ordinal to a fixed case number: OLE2 gives 1, OOXML 2, XML 3, MSWRITE 4,
 * WORD2 5, BIFF2 6, BIFF3 7 and BIFF4 8. The table is built once in the static initializer.
 * Switches that use it therefore keep working if the constants are reordered, and any format not
 * listed reads as 0.
 */
package unnamed;

public abstract class FileFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$FileFormat = new int[FileFormat.values().length];

    static {
        // Each assignment is guarded by NoSuchFieldError. A constant that is absent at run time
        // then leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.OLE2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.OOXML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.XML.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.MSWRITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.WORD2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.BIFF2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.BIFF3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FileFormat[FileFormat.BIFF4.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
