/*
 * Message type built on the zbuf base class, with a single default instance that the static
 * initializer creates and registers with zbuf. zbb answers the base class's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BundledMessage extends zbuf implements zbvn {
    private static final BundledMessage DEFAULT_INSTANCE;
    private int bitField;
    private LookupResult lookupResult_;

    static {
        BundledMessage defaultInstance = new BundledMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once, when the class loads, so the base class can look up the default
        // instance by class.
        zbuf.zbD(BundledMessage.class, defaultInstance);
    }

    private BundledMessage() {
        super();
    }

    public static BundledMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int option, Object arg, Object arg2) {
        // The option is shifted down by one: 1 returns the byte 1, 3 the info built from the
        // default instance, 4 a new empty message, 5 a ProtoBuilderStub, 6 the shared default
        // instance, and 2 or any other value returns null.
        switch (option - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BundledMessage();
            case 4:
                return new ProtoBuilderStub(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
