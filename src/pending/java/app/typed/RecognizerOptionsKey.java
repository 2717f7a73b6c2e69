/*
 * A value object built from a b8.a_2 source that holds an options value and a model type. Both
 * equals and hashCode depend only on those two fields, so keys that are equal also hash alike.
 */
package app.typed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;

import java.util.Arrays;

public final class RecognizerOptionsKey {

    public final zzmg options;
    public final Integer modelType;

    /**
     * Casts the source's e and i fields, so a source holding other types throws ClassCastException
     * here; null values are stored as they are.
     */
    public RecognizerOptionsKey(b8.a_2 source) {
        this.options = (zzmg) source.e;
        this.modelType = (Integer) source.i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecognizerOptionsKey)) {
            return false;
        }
        RecognizerOptionsKey recognizerOptionsKey = (RecognizerOptionsKey) obj;
        zzmg otherOptions = recognizerOptionsKey.options;
        // Passes each of the two field pairs to J6.w_2.m; the two trailing calls take the same
        // null arguments for every pair of keys.
        return J6.w_2.m(this.options, otherOptions) && J6.w_2.m(this.modelType, recognizerOptionsKey.modelType) && J6.w_2.m(null, null) && J6.w_2.m(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes four slots, the last two always null, so only options and modelType affect the
        // result.
        return Arrays.hashCode(new Object[]{this.options, this.modelType, null, null});
    }
}
