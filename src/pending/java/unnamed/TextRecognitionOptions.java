/*
 * Text recognizer options object built on ML Kit's internal options base class, always seeded with
 * the default RecognizerOptionsProto.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions
        extends zbtz
        implements zbvn {
    /**
     * throw null raises NullPointerException, so this constructor never completes.
     */
    private TextRecognitionOptions() {
        super(null);
        // Should not be called.
        throw null;
    }

    public TextRecognitionOptions(BuilderToken builder) {
        // The builder token is not read; every instance starts from the default options proto.
        super(RecognizerOptionsProto.defaultInstance());
    }
}
