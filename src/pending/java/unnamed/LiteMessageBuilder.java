/*
 * Builder on zbtz that starts from SecondaryLiteMessage's default instance. The public constructor
 * does not use its marker argument, and the private constructor always throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LiteMessageBuilder extends zbtz implements zbvn {
    private LiteMessageBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public LiteMessageBuilder(LiteMessageBuilderMarker marker) {
        super(SecondaryLiteMessage.getDefaultInstance());
    }
}
