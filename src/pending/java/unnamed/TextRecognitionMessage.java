/*
 * Message type with one default instance, created and registered with its base class when the
 * class loads. zbb answers requests by operation code. Depending on the code, it returns a
 * constant, new instances, a builder or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionMessage extends zbuf implements zbvn {
    private static final TextRecognitionMessage DEFAULT_INSTANCE;
    private int zbd;
    private String zbf = "";
    private boolean zbe;

    static {
        // Registration happens in the static initializer, so the default exists before
        // getDefaultInstance can be reached.
        TextRecognitionMessage defaultInstance = new TextRecognitionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(TextRecognitionMessage.class, defaultInstance);
    }

    private TextRecognitionMessage() {
    }

    public static TextRecognitionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted by one. Code 1 gives the byte 1, code 3 the zbA result, 4 a new
        // message, 5 a builder and 6 the default; code 2 and all others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextRecognitionMessage();
            case 4:
                return new TextRecognitionMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
