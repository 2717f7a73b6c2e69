/*
 * Maps a recognized word to its text, returning an empty string instead of null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

public final class NullToEmptyTextMapper implements zzu {
    @Override
    public final Object zza(Object o) {
        String text = ((RecognizedText.Word) o).text;
        return text == null ? "" : text;
    }
}
