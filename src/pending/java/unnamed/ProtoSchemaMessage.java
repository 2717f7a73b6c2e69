/*
 * Message type built on zbuf that holds two zbun lists, a zbgo field and an int of bit fields. A
 * single default instance is created when the class loads and is registered with zbuf. zbb answers
 * the base class's requests by integer code, returning the default instance, a new instance, a
 * builder or schema data.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoSchemaMessage extends zbuf implements zbvn {
    /**
     * Created and registered in the static block. getDefaultInstance and zbb with code 6 both
     * return this same object.
     */
    private static final ProtoSchemaMessage defaultInstance;
    private int bitFields;
    private zbun firstList;
    private zbgo protoSchema;
    private zbun secondList;

    static {
        ProtoSchemaMessage protoSchemaMessage = new ProtoSchemaMessage();
        defaultInstance = protoSchemaMessage;
        zbuf.zbD(ProtoSchemaMessage.class, protoSchemaMessage);
    }

    private ProtoSchemaMessage() {
        // Both lists start as the values returned by zbuf.zby, not null.
        this.firstList = zbuf.zby();
        this.secondList = zbuf.zby();
    }

    public static ProtoSchemaMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. A code of 1 gives byte 1, 3 gives zbuf.zbA over the default
        // instance, 4 a new empty message, 5 a new ProtoSchemaBuilder, and 6 the default instance.
        // Code 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // This array pairs strings with the zbjg and zbcw classes and is passed to zbA
                // together with the default instance.
                Object[] objArr = {"", "", "", zbjg.class, "", zbcw.class};
                return zbuf.zbA(defaultInstance, "", objArr);
            case 3:
                return new ProtoSchemaMessage();
            case 4:
                return new ProtoSchemaBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
