/*
 * Provides a single shared field encoder. Its class initializer passes seven TypeMarker class
 * references through nested helper calls tagged with protobuf field numbers 1 to 7, once, when the
 * class loads.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;

public final class SevenFieldEncoder implements FieldEncoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        Class<TypeMarker> tag1Type = TypeMarker.class;
        Class<TypeMarker> tag2Type = TypeMarker.class;
        Class<TypeMarker> tag3Type = TypeMarker.class;
        Class<TypeMarker> tag4Type = TypeMarker.class;
        Class<TypeMarker> tag5Type = TypeMarker.class;
        Class<TypeMarker> tag6Type = TypeMarker.class;
        // Innermost arguments run first. ProtobufTagAnnotation carries 1, the f calls add 2
        // through 7 from the inside out, and the outermost u pairs TypeMarker.class with the
        // accumulated result.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(TypeMarker.class,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag6Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag5Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag4Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag3Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag2Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag1Type, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
