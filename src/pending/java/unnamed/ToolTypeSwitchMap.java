/*
 * Filled once in the static initializer. Each ToolType ordinal gets a case number from 1 to 10,
 * and any ordinal not listed keeps the default 0.
 */
package unnamed;

/**
 * Maps {@link ToolType} ordinals to switch case indexes.
 */
public abstract class ToolTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$ToolType;

    static {
        // Sized by ToolType.values(), so every ordinal known at run time is a valid index.
        int[] mapping = new int[ToolType.values().length];
        // Each entry has its own try block. A constant missing at run time throws NoSuchFieldError
        // for that line only, leaving its slot at 0 while the rest are still filled. For example,
        // if VIDEO_GEN is absent, the other nine still map to 1 through 9.
        try {
            mapping[ToolType.YOUTUBE_SUMMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.DOC_MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.IMAGE_UPLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.TRANSLATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.WEB_SEARCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.DEEP_RESEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.CREATIVE_STUDIO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.PHOTO_TRANSFORM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.INTERIUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.VIDEO_GEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ToolType = mapping;
    }
}
