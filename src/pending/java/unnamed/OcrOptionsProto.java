/*
 * Defines a message type on the zbuf base with a single default instance, which a static
 * initializer registers. zbb dispatches requests for new instances, builders, that default
 * instance and field metadata.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrOptionsProto extends zbuf implements zbvn {
    private static final OcrOptionsProto DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private zbix entries;
    private int kind;

    static {
        // Registers the default instance with zbuf.zbD as soon as the class loads, before any call
        // can reach getDefaultInstance or zbb.
        zbuf.zbD(OcrOptionsProto.class, DEFAULT_INSTANCE = new OcrOptionsProto());
    }

    private OcrOptionsProto() {
        super();
        this.kind = 0;
    }

    public static OcrOptionsProto getDefaultInstance() {
        return OcrOptionsProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. Code 1 yields the byte 1, 3 the field metadata, 4 a new
        // instance, 5 a builder and 6 the default instance; any other code returns null.
        switch (n - 1) {
            default:
                return null;
            case 4: {
                return new OcrOptionsProtoBuilder(null);
            }
            case 3: {
                return new OcrOptionsProto();
            }
            case 2: {
                final Object[] array = { "", "", "", "", zbbq.class, zbail.class };
                return zbuf.zbA(OcrOptionsProto.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return OcrOptionsProto.DEFAULT_INSTANCE;
            }
        }
    }
}
