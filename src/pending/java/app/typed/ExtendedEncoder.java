/*
 * An encoder singleton that registerEncoders pairs with IntentEvent; reading INSTANCE runs the
 * static setup below.
 */
package app.typed;

public final class ExtendedEncoder implements E8.c_2 {

    public static final ExtendedEncoder INSTANCE = new ExtendedEncoder();

    static {
        // Starts from MessageType.class and TagValue(1), then nests three steps numbered 2, 3 and
        // 4, innermost first.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
