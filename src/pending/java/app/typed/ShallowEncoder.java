/*
 * An encoder singleton paired with BundleEvent in registerEncoders; reading INSTANCE runs the
 * static setup.
 */
package app.typed;

public final class ShallowEncoder implements E8.c_2 {

    public static final ShallowEncoder INSTANCE = new ShallowEncoder();

    static {
        // Nests one step numbered 2 around a starting value built from MessageType.class and
        // TagValue(1).
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
