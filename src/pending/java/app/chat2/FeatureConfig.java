/*
 * An immutable value of five feature flags that is compared, hashed and printed field by field, so
 * two configs with the same flags are equal and share a hash.
 */
package app.chat2;

import app.util.CommonUtils;

import text.StringFormatter;

import hashing.HashCombiner;

public final class FeatureConfig {
    public final boolean imageGenEnabled;
    public final boolean imageEditorEnabled;
    public final boolean imageFreeLimitReached;
    public final boolean webSearchEnabled;
    public final boolean codeInterpreterEnabled;

    /**
     * Parameter names differ from the fields: imageLimitReached fills imageFreeLimitReached,
     * webSearch fills webSearchEnabled, and codeInterpreter fills codeInterpreterEnabled.
     */
    public FeatureConfig(boolean imageGenAvailable, boolean editorAvailable, boolean imageLimitReached, boolean webSearch, boolean codeInterpreter) {
        this.imageGenEnabled = imageGenAvailable;
        this.imageEditorEnabled = editorAvailable;
        this.imageFreeLimitReached = imageLimitReached;
        this.webSearchEnabled = webSearch;
        this.codeInterpreterEnabled = codeInterpreter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureConfig)) {
            return false;
        }
        FeatureConfig that = (FeatureConfig) other;

        // Flags are checked in declaration order, and the first mismatch returns false.
        if (imageGenEnabled != that.imageGenEnabled) {
            return false;
        }
        if (imageEditorEnabled != that.imageEditorEnabled) {
            return false;
        }
        if (imageFreeLimitReached != that.imageFreeLimitReached) {
            return false;
        }
        if (webSearchEnabled != that.webSearchEnabled) {
            return false;
        }
        return codeInterpreterEnabled == that.codeInterpreterEnabled;
    }

    @Override
    public final int hashCode() {
        // Seeded with Boolean.hashCode of imageGenEnabled times 31, where true gives 1231 and
        // false 1237, so true yields 38161. The next three flags go through HashCombiner.combine
        // with 31, and the last flag's hash is added.
        return Boolean.hashCode(codeInterpreterEnabled) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(imageGenEnabled) * 31, 31, imageEditorEnabled), 31, imageFreeLimitReached), 31, webSearchEnabled);
    }

    @Override
    public final String toString() {
        // The label strings, passed in order, spell out name=value pairs for all five flags,
        // closed by a parenthesis.
        StringBuilder sb = new StringBuilder("FeatureConfig(imageGenEnabled=");
        sb.append(imageGenEnabled);
        sb.append(", imageEditorEnabled=");
        sb.append(imageEditorEnabled);
        sb.append(", imageFreeLimitReached=");
        CommonUtils.appendBooleans(sb, imageFreeLimitReached, ", webSearchEnabled=", webSearchEnabled, ", codeInterpreterEnabled=");
        return StringFormatter.appendAndBuild(sb, codeInterpreterEnabled, ")");
    }
}
