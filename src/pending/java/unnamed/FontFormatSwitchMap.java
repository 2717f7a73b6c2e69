/*
 * Maps FontFormat ordinals to switch labels 1, 2 and 3 for device, raster and truetype; other
 * constants stay 0.
 */
package unnamed;

public abstract class FontFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$FontInfo$FontFormat = new int[FontInfo.FontFormat.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which leaves its slot at 0 instead of
        // failing class setup.
        try {
            $SwitchMap$unnamed$FontInfo$FontFormat[FontInfo.FontFormat.device.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$FontInfo$FontFormat[FontInfo.FontFormat.raster.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$FontInfo$FontFormat[FontInfo.FontFormat.truetype.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
