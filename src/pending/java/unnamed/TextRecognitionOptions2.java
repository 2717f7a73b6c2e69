/*
 * A message type with a presence bitfield and one boolean field, registered with zbuf as its
 * shared default instance when the class loads. zbb maps method codes to results: 1 gives the byte
 * 1, 3 gives info built from DEFAULT_INSTANCE, 4 a new instance, 5 a new u4l, and 6 the default
 * instance; 2 and any other code give null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions2 extends zbuf implements zbvn {
    private static final TextRecognitionOptions2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagValue;

    static {
        TextRecognitionOptions2 defaultInstance = new TextRecognitionOptions2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static initializer, so it is complete before
        // getDefaultInstance can return the instance.
        zbuf.zbD(TextRecognitionOptions2.class, defaultInstance);
    }

    /**
     * Private: instances come only from getDefaultInstance or from zbb code 4.
     */
    private TextRecognitionOptions2() {
    }

    public static TextRecognitionOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextRecognitionOptions2();
            case 4:
                return new u4l(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
