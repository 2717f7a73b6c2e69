/*
 * Defines a message type on the zbuf base that holds a label, an int score and a list of items. It
 * registers a default instance at class load, parses byte arrays against it and dispatches through
 * zbb with the same code mapping as OcrOptionsProto.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtp;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

import java.util.List;

public final class RecognizedTextInfo extends zbuf implements zbvn {
    private static final RecognizedTextInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String label;
    private zbun items;
    private int score;

    static {
        zbuf.zbD(RecognizedTextInfo.class, DEFAULT_INSTANCE = new RecognizedTextInfo());
    }

    private RecognizedTextInfo() {
        super();
        this.label = "";
        // Items start as whatever zbuf.zby() returns, and getItemsList hands back that same
        // object.
        this.items = zbuf.zby();
    }

    public static RecognizedTextInfo getDefaultInstance() {
        return RecognizedTextInfo.DEFAULT_INSTANCE;
    }

    public static RecognizedTextInfo parseFrom(final byte[] array, final zbtp zbtp) throws zbuq {
        // Parses the bytes against DEFAULT_INSTANCE using the zbtp argument, and a failure
        // surfaces as the checked zbuq.
        return (RecognizedTextInfo)zbuf.zbu(RecognizedTextInfo.DEFAULT_INSTANCE, array, zbtp);
    }

    /**
     * Reads the int field as stored; a newly constructed instance holds 0.
     */
    public final int getScore() {
        return this.score;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object zbb(final int n, final Object o, final Object o2) {
        // Code 1 gives the byte 1, 3 the metadata naming RecognizedTextItem, 4 a new instance, 5 a
        // builder and 6 the default instance.
        switch (n - 1) {
            default:
                return null;
            case 4: {
                return new RecognizedTextInfoBuilder(null);
            }
            case 3: {
                return new RecognizedTextInfo();
            }
            case 2: {
                final Object[] array = { "", "", "", "", RecognizedTextItem.class };
                return zbuf.zbA(RecognizedTextInfo.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return RecognizedTextInfo.DEFAULT_INSTANCE;
            }
        }
    }

    public final List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }
}
