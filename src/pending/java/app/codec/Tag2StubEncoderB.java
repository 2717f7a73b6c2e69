/*
 * Throwing encoder singleton that EncoderConfig registers for StateInfo; its static setup matches
 * Tag2StubEncoder. INSTANCE is created before the static block runs, because static initializers
 * run in textual order.
 */
package app.codec;

import app.encoders.DataEncoder;
import app.encoders.ObjectEncoder;

public final class Tag2StubEncoderB implements ObjectEncoder {
    public static final Tag2StubEncoderB INSTANCE = new Tag2StubEncoderB();

    static {
        // Two nested a_2 levels wrap ProtobufTagAnnotation(1), adding 2 and then 3 on the way out;
        // the outermost call's result is discarded.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(TypeMarker.class,
                com.itextpdf.text.pdf.a_2.f(
                        com.itextpdf.text.pdf.a_2.u(TypeMarker.class,
                                com.itextpdf.text.pdf.a_2.f(
                                        com.itextpdf.text.pdf.a_2.u(TypeMarker.class, new ProtobufTagAnnotation(1)),
                                        2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Only a null value passes the cast; encoding then fails with a NullPointerException.
        if (obj != null) {
            throw new ClassCastException();
        }
        // A context of the wrong type throws ClassCastException here, before the throw below.
        DataEncoder dataEncoder = (DataEncoder) context;
        throw null;
    }
}
