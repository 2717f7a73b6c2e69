/*
 * An encoder singleton that registerEncoders pairs with RequestEvent. Reading INSTANCE runs the
 * static setup below first.
 */
package app.typed;

public final class DeepEncoder implements E8.c_2 {

    public static final DeepEncoder INSTANCE = new DeepEncoder();

    static {
        // Starts from MessageType.class and TagValue(1), then nests five steps numbered 2 through
        // 6 around that start, innermost first.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class,
                com.itextpdf.text.pdf.a_2.h(com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
