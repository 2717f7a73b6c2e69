/*
 * Builder type for BundledMessage, extending zbtz and implementing zbvn.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoBuilderStub extends zbtz implements zbvn {
    // Unusable constructor; always fails
    private ProtoBuilderStub() {
        super(null);
        throw null;
    }

    public ProtoBuilderStub(ProtoBuilderArgs protoBuilderArgs) {
        // The ProtoBuilderArgs argument is ignored, so every builder starts from BundledMessage's
        // default instance.
        super(BundledMessage.getDefaultInstance());
    }
}
