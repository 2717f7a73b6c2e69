/*
 * A message type whose one shared default instance is created and registered with zbuf.zbD when
 * the class loads. zbb answers int request codes with new instances, that default instance, or
 * built metadata.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions2 extends zbuf implements zbvn {
    private static final TextRecognizerOptions2 DEFAULT_INSTANCE;
    private zbun entries;

    static {
        // The private constructor runs here once, and the result becomes the instance that
        // getDefaultInstance and code 6 return.
        TextRecognizerOptions2 textRecognizer2 = new TextRecognizerOptions2();
        DEFAULT_INSTANCE = textRecognizer2;
        zbuf.zbD(TextRecognizerOptions2.class, textRecognizer2);
    }

    private TextRecognizerOptions2() {
        // Each instance starts with the collection returned by zby.
        this.entries = zbuf.zby();
    }

    public static TextRecognizerOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int what, Object p1, Object p2) {
        // Codes are shifted down by one, so code 1 maps to case 0. Codes outside 1 to 6 return
        // null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = TextRecognizerOptionsFields.class;
                // Builds its result from the default instance, an empty string and the fields
                // class.
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextRecognizerOptions2();
            case 4:
                return new TextRecognitionOptions(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
