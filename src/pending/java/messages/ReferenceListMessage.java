/*
 * Defines the outermost message type in the chain: a single t5_2 list whose S5_2 array in j names
 * MixedFieldMessage. Like the other message classes, it passes one instance to m5_2.e in its
 * static block and serves numbered requests through j.
 */
package messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.C6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.I5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t5_2;

public final class ReferenceListMessage extends m5_2 implements I5_2 {
    private static final ReferenceListMessage DEFAULT_INSTANCE;
    private t5_2 references_ = R5_2.n;

    static {
        // Class initialisation runs this once, so DEFAULT_INSTANCE is set before j or any caller
        // can see it, and m5_2.e receives that same object.
        ReferenceListMessage referenceListMessage = new ReferenceListMessage();
        DEFAULT_INSTANCE = referenceListMessage;
        m5_2.e(ReferenceListMessage.class, referenceListMessage);
    }

    // Runtime operations selected by ordinal: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object j(int i, m5_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S5_2(DEFAULT_INSTANCE, "", new Object[]{"", MixedFieldMessage.class});
            case 3:
                return new ReferenceListMessage();
            case 4:
                return new C6_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
