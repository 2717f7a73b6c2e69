package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LiteMessageBuilder extends zbtz implements zbvn {
    private LiteMessageBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public LiteMessageBuilder(LiteMessageBuilderMarker marker) {
        super(SecondaryLiteMessage.getDefaultInstance());
    }
}
