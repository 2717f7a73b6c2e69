/*
 * Holds popup constants that are set once in the static initializer: an alignment offset packed
 * from 16 and 8 into a single long, and a vertical margin of 200.
 */
package unnamed;

public final class PopupDefaults {

    public static final PopupDefaults INSTANCE;
    public static final long alignmentOffset;
    public static final float verticalMargin;

    static {
        PopupDefaults popupDefaults = new PopupDefaults();
        INSTANCE = popupDefaults;
        DpValue.Companion companion = DpValue.Companion;
        alignmentOffset = OffsetPacking.pack(16.0F, 8.0F);
        verticalMargin = 200.0F;
        new OffsetPositionProvider(alignmentOffset, null);
    }

    private PopupDefaults() {}
}
