/*
 * Provides a single shared field encoder. Its class initializer passes two TypeMarker class
 * references through nested helper calls tagged with protobuf field numbers 1 and 2.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;

public final class TwoFieldEncoder implements FieldEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        Class<TypeMarker> tag1Type = TypeMarker.class;
        // The inner u pairs tag1Type with annotation 1 before f adds 2.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(TypeMarker.class,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(tag1Type, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
