/*
 * Message class with one shared default instance, registered with its base class in the static
 * initializer. zbb dispatches on a method id starting at 1: id 1 returns the byte 1, id 2 returns
 * null, id 3 returns zbA's result for the default instance and a descriptor array, id 4 a new
 * instance, id 5 a new builder and id 6 the default instance. Any other id returns null. The
 * private constructor fills both zbun fields from zby, so getDefaultInstance and every other
 * instance start with them set.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions extends zbuf implements zbvn {

    public static TextRecognizerOptions getDefaultInstance() {
        return defaultInstance;
    }

    private TextRecognizerOptions() {
        zbe = zby();
        zbg = zby();
    }

    @Override
    public final Object zbb(int methodId, Object param2, Object param3) {
        // Subtracting 1 lets the cases start at 0 while the ids start at 1.
        switch (methodId - 1) {
            case 0:
                return (byte)1;

            case 1:
                return null;

            case 2:
                return zbA(
                        defaultInstance,
                        "",
                        new Object[]{"", "", zbix.class, "", ""}
                );

            case 3:
                return new TextRecognizerOptions();

            case 4:
                return new TextRecognizerOptionsBuilder(null);

            case 5:
                return defaultInstance;
        }

        return null;
    }

    /**
     * Declared above the static block, and static initializers run in text order, so the instance
     * already exists when zbD registers it.
     */
    private static final TextRecognizerOptions defaultInstance = new TextRecognizerOptions();
    // Field names are kept as the message schema refers to them by name.
    private int zbd;
    private int zbf;
    private zbun zbe;
    private zbun zbg;

    static {
        zbuf.zbD(TextRecognizerOptions.class, defaultInstance);
    }
}
