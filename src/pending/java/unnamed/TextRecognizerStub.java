/*
 * Subclass of a bundled text-recognition base type. Its usable constructor passes
 * TextRecognizerDefaults.defaultInstance() to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerStub extends zbtz implements zbvn {
    private TextRecognizerStub() {
        super(null);
        throw null;
    }

    /**
     * The token is accepted but not used.
     */
    public TextRecognizerStub(StubToken token) {
        super(TextRecognizerDefaults.defaultInstance());
    }
}
