/*
 * Tables that map enum ordinals of PlaceholderSize and Sheet.Type to fixed case numbers starting
 * at 1, for use by switch statements over those enums. Because the lookup goes by ordinal,
 * reordering a constant does not change its case number, and constants not listed here map to 0.
 */
package unnamed;

public abstract class PlaceholderSizeSheetTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlaceholderSize = new int[PlaceholderSize.values().length];
    public static final int[] $SwitchMap$unnamed$Sheet$Type;

    static {
        try {
            // Each entry has its own catch, so a constant missing at runtime leaves only its own
            // entry at 0 while the rest are still filled.
            $SwitchMap$unnamed$PlaceholderSize[PlaceholderSize.full.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PlaceholderSize[PlaceholderSize.half.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PlaceholderSize[PlaceholderSize.quarter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Sheet$Type = new int[Sheet.Type.values().length];
        try {
            $SwitchMap$unnamed$Sheet$Type[Sheet.Type.slide.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Sheet$Type[Sheet.Type.master.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Sheet$Type[Sheet.Type.notes.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Sheet$Type[Sheet.Type.notesMaster.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
