/*
 * An encoder singleton paired with NullEvent in registerEncoders. Its static block makes one call
 * built from MessageType.class and TagValue(1).
 */
package app.typed;

public final class NullEncoder implements E8.c_2 {

    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
