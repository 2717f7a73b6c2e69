/*
 * Message type on zbuf with int, zbun, boolean and string fields. A single DEFAULT_INSTANCE is
 * created and registered with zbuf when the class loads. zbb dispatches on method - 1: 0 returns
 * 1, 2 returns zbuf.zbA over the default instance and a field array, 3 returns a new empty
 * message, 4 returns a builder helper, 5 returns the default instance, and any other code returns
 * null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LiteMessage extends zbuf implements zbvn {
    private int zbd;
    private zbun zbf;
    private boolean zbg;
    private String zbe;

    private LiteMessage() {
        zbe = "";
        zbf = zbuf.zby();
    }

    @Override
    public final Object zbb(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return zbuf.zbA(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilderHelper(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final LiteMessage DEFAULT_INSTANCE;
    static {
        LiteMessage defaultInstance;
        defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, during class initialization, after the default instance
        // exists.
        zbuf.zbD(LiteMessage.class, defaultInstance);
    }
}
