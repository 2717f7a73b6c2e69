/*
 * Message class holding three int fields, with one shared default instance registered with zbuf
 * when the class loads. zbb maps an operation number to a result: 1 gives byte 1, 3 gives a schema
 * from zbuf.zbA over the default instance with TextOptionsVerifier, 4 a new empty message, 5 a
 * builder, and 6 the default instance. Any other number gives null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MlKitTextOptions extends zbuf implements zbvn {
    private static final MlKitTextOptions DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema.
    private int zbd;
    private int zbe = 1;
    private int zbf = 5;

    static {
        MlKitTextOptions defaultInstance = new MlKitTextOptions();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, so the default exists before getDefaultInstance or zbb can
        // return it.
        zbuf.zbD(MlKitTextOptions.class, defaultInstance);
    }

    private MlKitTextOptions() {
    }

    public static MlKitTextOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Numbers are shifted down by one before matching: 4 reaches case 3 and returns a new
        // message, while 2 reaches no case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", TextOptionsVerifier.INSTANCE, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MlKitTextOptions();
            case 4:
                return new MlKitTextOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
