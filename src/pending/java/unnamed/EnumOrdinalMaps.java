/*
 * Lookup tables that turn an enum constant's ordinal into a small fixed case number starting at 1,
 * one table for AppFeature and one for ChatTool. A switch can then branch on these numbers instead
 * of on ordinals. Both tables are built once in the static initializer, and any constant not
 * listed reads 0.
 */
package unnamed;

public abstract class EnumOrdinalMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized from the enum's current values() and indexed by ordinal, so
        // reordering the enum keeps each case number with its constant.
        int[] iArr = new int[AppFeature.values().length];
        $EnumSwitchMapping$0 = iArr;
        // Each entry has its own try, so a NoSuchFieldError for a constant the loaded enum lacks
        // skips only that entry and the rest are still filled.
        try {
            iArr[AppFeature.WEB_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppFeature.WIDGETS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AppFeature.LIGHT_THEME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AppFeature.TRANSLATOR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[AppFeature.TRANSFORM_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[AppFeature.INTERIUM.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[AppFeature.VIDEO_GEN.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        // Same scheme for ChatTool. Names shared with AppFeature get different numbers here; for
        // example, TRANSLATOR is 5 in this table and 4 in the first.
        int[] iArr2 = new int[ChatTool.values().length];
        $EnumSwitchMapping$1 = iArr2;
        try {
            iArr2[ChatTool.YOUTUBE_SUMMARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ChatTool.DOC_MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[ChatTool.PHOTO_TRANSFORM.ordinal()] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[ChatTool.IMAGE_UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[ChatTool.TRANSLATOR.ordinal()] = 5;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr2[ChatTool.WEB_SEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr2[ChatTool.DEEP_RESEARCH.ordinal()] = 7;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr2[ChatTool.CREATIVE_STUDIO.ordinal()] = 8;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr2[ChatTool.INTERIUM.ordinal()] = 9;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr2[ChatTool.VIDEO_GEN.ordinal()] = 10;
        } catch (NoSuchFieldError unused17) {
        }
    }
}
