/*
 * Defines a message type with an int count, a string label, an Object payload and an int bit
 * field. Its S5_2 array in j names ListHolderMessage, linking it into the chain
 * ReferenceListMessage, MixedFieldMessage, ListHolderMessage, LongPairMessage.
 */
package messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.C6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.I5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m5_2;

public final class MixedFieldMessage extends m5_2 implements I5_2 {
    private static final MixedFieldMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Typed as Object, so this one field can hold values of different types; it starts null,
     * unlike count_ and label_.
     */
    private Object payload_;
    private int count_ = 0;
    private String label_ = "";

    static {
        MixedFieldMessage mixedFieldMessage = new MixedFieldMessage();
        DEFAULT_INSTANCE = mixedFieldMessage;
        m5_2.e(MixedFieldMessage.class, mixedFieldMessage);
    }

    // Runtime operations selected by ordinal: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object j(int i, m5_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S5_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ListHolderMessage.class});
            case 3:
                return new MixedFieldMessage();
            case 4:
                return new C6_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
