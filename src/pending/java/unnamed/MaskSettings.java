/*
 * Holds one mask's settings in final fields: its combining mode, its source, a blend rule block
 * and whether it is inverted. MaskMode lists add, subtract, intersect and none.
 */
package unnamed;

public class MaskSettings {

    public final MaskMode mode;
    public final MaskSource source;
    public final DataBlock blendRule;
    public final boolean inverted;

    public MaskSettings(MaskMode mode, MaskSource source, DataBlock blendRule, boolean inverted) {
        this.mode = mode;
        this.source = source;
        this.blendRule = blendRule;
        this.inverted = inverted;
    }

    public static enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE;
    }
}
