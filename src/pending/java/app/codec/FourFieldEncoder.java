/*
 * Provides a single shared field encoder. Its class initializer passes TypeMarker class references
 * through nested helper calls tagged with protobuf field numbers 1 to 4; this runs once, when the
 * class loads.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;

public final class FourFieldEncoder implements FieldEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        Class<TypeMarker> tag1Type = TypeMarker.class;
        Class<TypeMarker> tag2Type = TypeMarker.class;
        Class<TypeMarker> tag3Type = TypeMarker.class;
        // Arguments evaluate innermost first. ProtobufTagAnnotation carries 1, the f calls add 2,
        // 3 and 4 from the inside out, and the outermost u takes TypeMarker.class directly.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(TypeMarker.class,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag3Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag2Type,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag1Type, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
