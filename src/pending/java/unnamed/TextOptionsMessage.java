/*
 * A message class with one shared default instance, created in the static block and passed with
 * the class to zbuf.zbD. zbb returns a different object for each request code, including fresh
 * instances, a builder and that shared default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage extends zbuf implements zbvn
{
    private static final TextOptionsMessage DEFAULT_INSTANCE;
    private int bitField;
    private long value;
    private zbun entries;

    static
    {
        TextOptionsMessage lastUpdatedType = new TextOptionsMessage();
        DEFAULT_INSTANCE = lastUpdatedType;
        zbuf.zbD(TextOptionsMessage.class, lastUpdatedType);
    }

    private TextOptionsMessage()
    {
        entries = zbuf.zby();
    }

    public static TextOptionsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg, Object arg2) {
        // Codes are shifted down by one before the switch. Code 1 returns the byte 1, 4 a new
        // empty message, 5 a new TextOptionsBuilder and 6 the shared default; code 2 and any
        // unlisted code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextOptionsMessage();
            case 4:
                return new TextOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
